// Stand-in for the Google Places SDK (not served; place search is Google's service): with no
// service to ask, the search screen answers at once with RESULT_ERROR and a status message.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    static final String NO_SERVICE = "Place search is not available on this device";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_ERROR, new Intent().putExtra("status_message", NO_SERVICE));
        finish();
    }
}
