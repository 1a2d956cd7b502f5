// Stand-in for the Google Places SDK (not served; place search is Google's service).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
