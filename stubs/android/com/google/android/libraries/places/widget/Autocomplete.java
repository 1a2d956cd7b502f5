// Stand-in for the Google Places SDK (not served; place search is Google's service): the search
// screen's intent, and its result read from extras "place_id", "place_name", "place_lat", "place_lng"
// (RESULT_OK) or "status_message" (AutocompleteActivity.RESULT_ERROR).
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    public static Place getPlaceFromIntent(Intent intent) {
        return new Place(intent.getStringExtra("place_id"), intent.getStringExtra("place_name"),
                new LatLng(intent.getDoubleExtra("place_lat", 0), intent.getDoubleExtra("place_lng", 0)));
    }

    public static Status getStatusFromIntent(Intent intent) {
        String message = intent != null ? intent.getStringExtra("status_message") : null;
        // The status code is CommonStatusCodes.ERROR on every call, whatever the intent holds, and
        // only the message comes from the intent; the Places SDK returns the status that its
        // search screen put in the result.
        return new Status(CommonStatusCodes.ERROR, message != null ? message : AutocompleteActivity.NO_SERVICE);
    }

    public static class IntentBuilder {

        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra("mode", mode.name())
                    .putStringArrayListExtra("fields", names);
        }
    }
}
