/*
 * Exercises the profile area against the test server: linking another car owner's profile by IC
 * and texted code and then switching to it, editing the owner's own profile, and adding, editing
 * and removing additional profiles. account seeds a user with a fixed password and, when a plate
 * is given, a car and the owner flag. openProfile logs that user in and opens the profile tab, so
 * account must run first for the same IC. askToLink builds on both to reach the code dialog, and
 * choose drives the bottom-sheet list that a field opens. Assertions compare what the screens show
 * with what the server's state stores.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.profile.AdditionalProfileActivity;
import com.galnetec.connect.user.my.activity.profile.AdditionalProfileListingActivity;
import com.galnetec.connect.user.my.activity.profile.OwnerProfileActivity;
import com.galnetec.connect.user.my.activity.profile.ProfileActivity;
import com.galnetec.connect.user.my.activity.splash.SplashActivity;
import com.galnetec.connect.user.my.utils.dialog.ChooseItemBSFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.State;

/** The profile screen's linked owners' profiles, the owner's own profile and additional profiles. */
public class ProfileTest extends AppTest {

    /** A new account of IC no. 6600000000xx; an owner has this phone number and the car. */
    private static State.User account(String ic, String phone, String plate) {
        // Every seeded account shares pass1234, which openProfile relies on when logging in.
        server.state().addUser(ic, "pass1234");
        State.User user = server.state().user(ic);
        // A null plate gives a non-owner with no car; any plate gives an owner holding that car.
        user.carOwner = plate != null;
        user.phone = phone;
        if (plate != null) {
            server.state().giveCar(ic, plate);
        }
        return user;
    }

    private static ProfileActivity openProfile(String ic) throws Exception {
        HomeActivity home = openHome(ic, "pass1234");
        click(home.findViewById(R.id.layBottomProfile));
        return next(home, ProfileActivity.class);
    }

    private static void type(Object screen, int id, String text) {
        // Fields live in both activities and dialogs; any other object makes the cast throw
        // ClassCastException.
        View view = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((Dialog) screen).findViewById(id);
        ((TextView) view).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void toast(String text) {
        // Matches the latest toast exactly; if that toast was already showing with this text, the
        // wait ends at once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Sends an IC no. in the link dialog. */
    private static void link(ProfileActivity profile, String ic) {
        // The link dialog is taken as the latest dialog right after the click; link does not wait
        // afterwards, so callers wait for the resulting dialog or toast.
        click(profile.findViewById(R.id.cardLink));
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.input1, ic);
        click(dialog.findViewById(R.id.done));
    }

    /**
     * Two owners (phones 60126600 and the IC's last 3 digits); the first asks on the profile screen to link the
     * second's profile, and the code dialog shows the number texted, masked.
     */
    private static ProfileActivity askToLink(String ic, String ownerIc) throws Exception {
        // The phone is 60126600 plus the IC's last three digits: for owner IC 660000000002,
        // substring(9) is 002, the phone 60126600002, and the masked number expected below
        // +60*****0002.
        account(ic, "60126600" + ic.substring(9), "WXA1234");
        account(ownerIc, "60126600" + ownerIc.substring(9), "VAC2468");
        ProfileActivity profile = openProfile(ic);
        link(profile, ownerIc);
        String masked = "+60*****0" + ownerIc.substring(9);
        // Waits until the latest dialog has a phoneNumber view showing that masked number, which
        // marks the code dialog as open.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.phoneNumber) != null
                && masked.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.phoneNumber)).getText().toString()));
        return profile;
    }

    /** Picks an item of the bottom-sheet list that a click opened. */
    private static void choose(AppCompatActivity screen, String item) {
        // The sheet is added under its TAG asynchronously and gets its view only once created,
        // hence two separate waits.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(ChooseItemBSFragment.TAG) != null);
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(ChooseItemBSFragment.TAG);
        waitFor(() -> sheet.getView() != null);
        ViewGroup rows = (ViewGroup) sheet.getView();
        // Each direct child of the sheet's root is read as a text row and compared exactly; a
        // child that is not a TextView would make the cast throw ClassCastException.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(item)) {
                click(rows.getChildAt(i));
                return;
            }
        }
        // No row matched, so the test fails naming the item it looked for.
        throw new AssertionError("no item " + item);
    }

    @Test
    public void linkedOwnerIsListedAndSwitchingRestartsAsThatOwner() throws Exception {
        ProfileActivity profile = askToLink("660000000001", "660000000002");
        Dialog code = ShadowDialog.getLatestDialog();
        // The code the server last issued for the second owner, so the link is confirmed.
        type(code, R.id.input1, server.state().lastOtp("660000000002"));
        click(code.findViewById(R.id.done));
        // switchProfile appearing shows the link was stored.
        waitFor(() -> profile.findViewById(R.id.switchProfile).isShown());

        click(profile.findViewById(R.id.switchProfile));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.switchProfileRC);
        // Exactly one row, the linked owner, with its plate and IC.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Plate Number:VAC2468\nIC Number:660000000002\n", texts(list));
        click(list.getChildAt(0));
        // Choosing that owner goes through splash and login straight to home, which then shows the
        // second car's plate and not the first's.
        HomeActivity home = next(next(next(profile, SplashActivity.class), LoginActivity.class), HomeActivity.class);
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("VAC2468"));
        assertFalse(texts(home.getWindow().getDecorView()).contains("WXA1234"));
    }

    @Test
    public void linkIsRefusedForAnUnknownIcOrAWrongCodeAndOfferedOnlyToOwners() throws Exception {
        ProfileActivity profile = askToLink("660000000011", "660000000012");
        Dialog code = ShadowDialog.getLatestDialog();
        // A code sure to differ from the issued one: 1111 when the issued one is 0000, otherwise
        // 0000.
        type(code, R.id.input1, server.state().lastOtp("660000000012").equals("0000") ? "1111" : "0000");
        click(code.findViewById(R.id.done));
        toast("The verification code is incorrect.");
        // A wrong code leaves the code dialog open for another try.
        assertTrue(code.isShowing());
        // An IC with no account gets its own toast and no link appears.
        link(profile, "669999999999");
        toast("No account is registered with this IC / company registration no.");
        assertFalse(profile.findViewById(R.id.switchProfile).isShown());

        // Once the user is no longer an owner, a newly built profile screen must hide the link
        // card.
        server.state().user("660000000011").carOwner = false;
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> !again.findViewById(R.id.cardLink).isShown());
    }

    @Test
    public void ownerProfileEditsAreSavedAndShownOnTheNextVisit() throws Exception {
        State.User user = account("660000000021", "60136600021", "WXA1234");
        user.profile.addProperty("first_name", "Siti Aminah");
        // With an empty last name, the screen shows the first name alone.
        user.profile.addProperty("last_name", "");
        ProfileActivity profile = openProfile("660000000021");
        click(profile.findViewById(R.id.own_profile));
        OwnerProfileActivity screen = next(profile, OwnerProfileActivity.class);
        waitFor(() -> text(screen, R.id.tvUserName).equals("Siti Aminah"));

        // btnEdit toggles: the first click opens the fields for editing, the second saves.
        click(screen.findViewById(R.id.btnEdit));
        type(screen, R.id.tvUserName, "Siti Aminah Ali");
        type(screen, R.id.tvUserOccupation, "Engineer");
        type(screen, R.id.tvUserEmail, "siti@example.com");
        click(screen.findViewById(R.id.btnEdit));
        // Saving without the terms box checked is refused with a toast, and the server profile
        // gains no occupation.
        toast("Please agree to the terms and conditions before saving.");
        assertFalse(user.profile.has("occupation"));

        click(screen.findViewById(R.id.checkbox_terms_and_condition_view));
        click(screen.findViewById(R.id.btnEdit));
        // A successful save opens a new owner profile screen, which loads the saved values.
        OwnerProfileActivity next = next(screen, OwnerProfileActivity.class);
        waitFor(() -> text(next, R.id.tvUserOccupation).equals("Engineer"));
        assertEquals("siti@example.com", text(next, R.id.tvUserEmail));
        assertEquals("Siti Aminah Ali", text(next, R.id.tvUserName));
        // The contact is shown with a leading + while the server keeps the number without it.
        assertEquals("+60136600021", text(next, R.id.tvUserContact));
        // The whole typed name is stored as first_name.
        assertEquals("Siti Aminah Ali", user.profile.get("first_name").getAsString());
        assertEquals("60136600021", user.phone);

        // Saved again unchanged: the name stays as typed.
        click(next.findViewById(R.id.btnEdit));
        click(next.findViewById(R.id.checkbox_terms_and_condition_view));
        click(next.findViewById(R.id.btnEdit));
        OwnerProfileActivity again = next(next, OwnerProfileActivity.class);
        waitFor(() -> text(again, R.id.tvUserOccupation).equals("Engineer"));
        assertEquals("Siti Aminah Ali", text(again, R.id.tvUserName));
    }

    @Test
    public void ownerProfileWithALastNameSavedUnchangedKeepsTheNameOnce() throws Exception {
        State.User user = account("660000000022", "60136600022", "WXA1234");
        user.profile.addProperty("first_name", "Ali");
        user.profile.addProperty("last_name", "Hassan");
        ProfileActivity profile = openProfile("660000000022");
        click(profile.findViewById(R.id.own_profile));
        OwnerProfileActivity screen = next(profile, OwnerProfileActivity.class);
        // With both names set, the screen joins them with no space between.
        waitFor(() -> text(screen, R.id.tvUserName).equals("AliHassan"));
        click(screen.findViewById(R.id.btnEdit));
        click(screen.findViewById(R.id.checkbox_terms_and_condition_view));
        click(screen.findViewById(R.id.btnEdit));
        OwnerProfileActivity next = next(screen, OwnerProfileActivity.class);
        // Saving unchanged must not fold the last name into first_name: the name still shows
        // joined once and first_name keeps its original value.
        waitFor(() -> text(next, R.id.tvUserName).startsWith("Ali"));
        assertEquals("AliHassan", text(next, R.id.tvUserName));
        assertEquals("Ali", user.profile.get("first_name").getAsString());
    }

    /** Opens the additional profiles, waiting for the list. */
    private static AdditionalProfileListingActivity openAdditional(String ic) throws Exception {
        ProfileActivity profile = openProfile(ic);
        click(profile.findViewById(R.id.other_profile));
        AdditionalProfileListingActivity listing = next(profile, AdditionalProfileListingActivity.class);
        // Waits for the list view to be shown, not for rows, so an empty list also passes.
        waitFor(() -> listing.findViewById(R.id.recyclerview).isShown());
        return listing;
    }

    @Test
    public void additionalProfilesAreAddedEditedAndRemoved() throws Exception {
        account("660000000031", "60146600031", "WXA1234");
        AdditionalProfileListingActivity listing = openAdditional("660000000031");
        // With no profiles yet, remove is disabled.
        assertFalse(listing.findViewById(R.id.btnRemove).isEnabled());
        click(listing.findViewById(R.id.btnAdd));
        AdditionalProfileActivity form = next(listing, AdditionalProfileActivity.class);
        type(form, R.id.tvUserName, "Nur Aina");
        type(form, R.id.tvUserContact, "60146600032");
        type(form, R.id.tvUserEmail, "nur@example.com");
        type(form, R.id.tvUserAddress1, "1 Jalan Satu");
        type(form, R.id.tvUserAddress2, "Taman Dua");
        type(form, R.id.tvUserAddress3, "Kuala Lumpur");
        click(form.findViewById(R.id.tvRelationship));
        // The sheet lists relationships in capitals; the saved row shows the same one as Wife.
        choose(form, "WIFE");
        ((CheckBox) form.findViewById(R.id.checkbox_terms_and_condition_view)).setChecked(true);
        click(form.findViewById(R.id.btnEdit));

        // Saving returns to a new listing screen whose single row shows name and relationship.
        AdditionalProfileListingActivity list = next(form, AdditionalProfileListingActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Name : Nur Aina\nRelationship with owner : Wife\n", texts(rows));
        click(rows.getChildAt(0).findViewById(R.id.mainView));
        AdditionalProfileActivity open = next(list, AdditionalProfileActivity.class);
        waitFor(() -> text(open, R.id.tvUserEmail).equals("nur@example.com"));
        assertEquals("1 Jalan Satu", text(open, R.id.tvUserAddress1));
        assertEquals("Kuala Lumpur", text(open, R.id.tvUserAddress3));

        click(open.findViewById(R.id.btnEdit));
        type(open, R.id.tvUserAddress2, "Taman Tiga");
        ((CheckBox) open.findViewById(R.id.checkbox_terms_and_condition_view)).setChecked(true);
        click(open.findViewById(R.id.btnEdit));
        AdditionalProfileActivity saved = next(open, AdditionalProfileActivity.class);
        waitFor(() -> text(saved, R.id.tvUserAddress2).equals("Taman Tiga"));
        // Fields left alone keep their values after the edit, the contact with a leading +.
        assertEquals("+60146600032", text(saved, R.id.tvUserContact));
        assertEquals("nur@example.com", text(saved, R.id.tvUserEmail));

        // Remove is clicked on the listing screen opened after the first save; it shows a remove
        // icon on each row, and removing the only row empties the list and disables remove again.
        click(list.findViewById(R.id.btnRemove));
        waitFor(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.iconRemove).isShown());
        click(rows.getChildAt(0).findViewById(R.id.iconRemove));
        waitFor(() -> !list.findViewById(R.id.btnRemove).isEnabled());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void additionalProfileNeedsTheTermsAndARelationship() throws Exception {
        account("660000000041", "60146600041", "WXA1234");
        AdditionalProfileListingActivity listing = openAdditional("660000000041");
        click(listing.findViewById(R.id.btnAdd));
        AdditionalProfileActivity form = next(listing, AdditionalProfileActivity.class);
        type(form, R.id.tvUserName, "Adam");
        // Checks run in order, terms first and then relationship, each refused with its own toast.
        click(form.findViewById(R.id.btnEdit));
        assertEquals("Please accept the terms and conditions first.", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.checkbox_terms_and_condition_view)).setChecked(true);
        click(form.findViewById(R.id.btnEdit));
        assertEquals("Please select the relationship first.", ShadowToast.getTextOfLatestToast());
        // A fresh listing still has no entries, so neither refused save reached the server.
        AdditionalProfileListingActivity again = Robolectric.buildActivity(AdditionalProfileListingActivity.class).setup().get();
        waitFor(() -> again.findViewById(R.id.recyclerview).isShown());
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
