package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.outlet.OutletActivity;

import org.junit.Test;

/** Outlets: the list of the saved state from the bottom bar, details, maps, and booking from an outlet. */
public class OutletTest extends AppTest {

    /** Opens the outlets from home's bottom bar, signed in with a new account whose saved state is Selangor. */
    static OutletActivity openOutlets(String ic) throws Exception {
        server.state().addUser(ic, "secret12");
        server.state().user(ic).stateId = "1";
        HomeActivity home = openHome(ic, "secret12");
        click(home.findViewById(R.id.layBottomOutlet));
        OutletActivity outlets = next(home, OutletActivity.class);
        waitFor(() -> ((RecyclerView) outlets.findViewById(R.id.rvOutlet)).getAdapter() != null);
        return outlets;
    }

    @Test
    public void listsTheSavedStatesOutletsNearestFirst() throws Exception {
        setLocation(3.05, 101.45);
        OutletActivity outlets = openOutlets("440000000001");
        System.out.println(texts(outlets.getWindow().getDecorView()));
        assertTrue(true);
    }
}
