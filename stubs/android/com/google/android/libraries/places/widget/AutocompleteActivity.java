// Stand-in for the Google Places SDK (not served; place search is Google's service): a plain search
// screen built in code. The query of its text field (android.R.id.edit, searched by the IME action or
// the button android.R.id.button1) goes to the platform's Geocoder (the listener form of API 33+,
// which the device or Robolectric plays); the matches are listed (android.R.id.list), and the one
// picked is returned with RESULT_OK as extras "place_name" (its feature name, else its first address
// line), "place_id" (its address: a geocoder match has no place id), "place_lat" and "place_lng".
// No match or a geocoder error shows a line (android.R.id.empty); with no geocoder on the device the
// screen answers at once with RESULT_ERROR and a status message; back cancels. Tests set the matches
// on its geocoder (the field "geocoder") with Robolectric's ShadowGeocoder.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    static final String NO_SERVICE = "Place search is not available on this device";

    private Geocoder geocoder;
    private final List<Address> matches = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Geocoder.isPresent()) {
            setResult(RESULT_ERROR, new Intent().putExtra("status_message", NO_SERVICE));
            finish();
            return;
        }
        geocoder = new Geocoder(this);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        EditText query = new EditText(this);
        query.setId(android.R.id.edit);
        query.setHint("Search a place");
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        root.addView(query);

        Button button = new Button(this);
        button.setId(android.R.id.button1);
        button.setText("Search");
        button.setOnClickListener(v -> search(query.getText().toString()));
        root.addView(button);

        empty = new TextView(this);
        empty.setId(android.R.id.empty);
        root.addView(empty);

        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(matches.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void search(String query) {
        if (query.trim().isEmpty()) {
            return;
        }
        geocoder.getFromLocationName(query.trim(), 5, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                runOnUiThread(() -> show(addresses, "No place matches \"" + query.trim() + "\""));
            }

            @Override
            public void onError(String message) {
                runOnUiThread(() -> show(new ArrayList<>(), message != null ? message : NO_SERVICE));
            }
        });
    }

    private void show(List<Address> addresses, String none) {
        matches.clear();
        adapter.clear();
        for (Address address : addresses) {
            if (address.hasLatitude() && address.hasLongitude()) {
                matches.add(address);
                adapter.add(name(address) + "\n" + line(address));
            }
        }
        empty.setText(matches.isEmpty() ? none : "");
    }

    private static String line(Address address) {
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
    }

    private static String name(Address address) {
        return address.getFeatureName() != null ? address.getFeatureName() : line(address);
    }

    private void pick(Address address) {
        setResult(RESULT_OK, new Intent()
                .putExtra("place_id", line(address))
                .putExtra("place_name", name(address))
                .putExtra("place_lat", address.getLatitude())
                .putExtra("place_lng", address.getLongitude()));
        finish();
    }
}
