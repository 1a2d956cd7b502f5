/*
 * Checks a car's delivery journey screen and where its sections lead, for one car whose journey is
 * active and one whose journey is not yet active. openJourney logs in an account that owns the car
 * with a given plate. It finds that car's card in home's car pager, opens the car, and reaches the
 * journey screen once its refresh ends. The active case checks the survey page, the delivery
 * details and checklists, and that booking the first service passes the car as JSON. The inactive
 * case checks that the survey is hidden and that service start does nothing.
 */
package com.galnetec.connect.user.my;

import static com.galnetec.connect.user.my.MoreTest.rows;
import static com.galnetec.connect.user.my.MoreTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.activity.car.CarActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.journey.JourneyActivity;
import com.galnetec.connect.user.my.activity.journey.JourneyDetailActivity;
import com.galnetec.connect.user.my.activity.webview.WebviewActivity;
import com.galnetec.connect.user.my.model.car.CarList;
import com.google.gson.Gson;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;

/** The delivery journey of a car: home → the car → journey → delivery checklist, survey, first service. */
public class JourneyTest extends AppTest {

    /** Logs in a new account that owns the dealer's car with this plate and opens the car's journey. */
    private static JourneyActivity openJourney(String ic, String plate) throws Exception {
        HomeActivity home = MoreTest.home(ic, plate);
        ViewGroup cars = home.findViewById(R.id.vpCarList);
        // A one-element array lets the lambda keep the card it finds, since a local it captures
        // must be effectively final.
        View[] card = new View[1];
        // Pager pages appear only once the cars load, so this polls until a page whose text holds
        // the plate turns up.
        waitFor(() -> {
            for (int i = 0; i < cars.getChildCount(); i++) {
                if (texts(cars.getChildAt(i)).contains(plate)) {
                    card[0] = cars.getChildAt(i).findViewById(R.id.ivCarBanner);
                }
            }
            return card[0] != null;
        });
        click(card[0]);
        CarActivity car = next(home, CarActivity.class);
        // The journey button shows from the start; it takes the car once the car list has loaded.
        waitFor(() -> text(car, R.id.tvCarPlate).equals(plate));
        click(car.findViewById(R.id.layJourney));
        JourneyActivity journey = next(car, JourneyActivity.class);
        // Waits for the journey refresh so the sections reflect the loaded status before any
        // click.
        waitFor(() -> !((SwipeRefreshLayout) journey.findViewById(R.id.refreshLayout)).isRefreshing());
        return journey;
    }

    @Test
    public void journeyShowsTheDeliveryChecklistAndSurveyAndBooksTheFirstService() throws Exception {
        JourneyActivity journey = openJourney("550000000021", "WXA1234");
        click(journey.findViewById(R.id.laySurveyMore));
        WebviewActivity survey = next(journey, WebviewActivity.class);
        assertEquals("https://portal.example/survey/delivery?vehicle=101",
                shadowOf((WebView) survey.findViewById(R.id.webView)).getLastLoadedUrl());

        click(journey.findViewById(R.id.layDeliveryDetailsMore));
        JourneyDetailActivity detail = next(journey, JourneyDetailActivity.class);
        // The chassis number appears once the detail has loaded, so the other fields can then be
        // read directly.
        waitFor(() -> text(detail, R.id.tvChassisNo).equals("PM2EXAMPLE0000101"));
        assertEquals("City Sedan 1.5", text(detail, R.id.tvCarTitle));
        assertEquals("Pearl White", text(detail, R.id.tvCarColor));
        assertEquals("Launch package", text(detail, R.id.tvPromotionPackage));
        assertEquals("2024-03-01", text(detail, R.id.tvRegistrationDate));
        assertEquals("Exterior and paint\nSpare tyre and tools\n", texts(rows(detail, R.id.rvVehicleChecklist, 2)));
        assertEquals("Registration card\nWarranty booklet\n", texts(rows(detail, R.id.rvDocumentChecklist, 2)));
        assertEquals("Infotainment and phone pairing\n", texts(rows(detail, R.id.rvProductExplanationChecklist, 1)));
        // The memory list must reach one row; its content is not checked.
        rows(detail, R.id.rvMemory, 1);

        detail.onBackPressed();
        journey = next(detail, JourneyActivity.class);
        // again copies journey because the lambda cannot capture a variable that was reassigned.
        JourneyActivity again = journey;
        waitFor(() -> !((SwipeRefreshLayout) again.findViewById(R.id.refreshLayout)).isRefreshing());
        click(journey.findViewById(R.id.layServiceStart));
        BookActivity book = next(journey, BookActivity.class);
        // The carModel extra is the car's list entry as JSON, and its id matches the vehicle in
        // the survey URL.
        assertEquals("101", new Gson().fromJson(book.getIntent().getStringExtra("carModel"), CarList.class).getId());
    }

    @Test
    public void aJourneyNotYetActiveHidesTheSurveyAndBooksNothing() throws Exception {
        JourneyActivity journey = openJourney("550000000022", "WXB5678");
        assertFalse(journey.findViewById(R.id.surveyMoreView).isShown());
        // The inactive service section is dimmed to half opacity.
        assertEquals(0.5f, journey.findViewById(R.id.layService).getAlpha(), 0);
        // Clears the activities started so far, so the null after the click shows that the click
        // started nothing.
        while (shadowOf(journey).getNextStartedActivity() != null) {
            continue;
        }
        click(journey.findViewById(R.id.layServiceStart));
        assertNull(shadowOf(journey).getNextStartedActivity());
    }
}
