// Replacement written for this app (the country picker library is not served by Maven Central):
// told why Country.getAll could not read the country list.
package com.sahooz.library;

import org.json.JSONException;

import java.io.IOException;

public interface ExceptionCallback {

    void onIOException(IOException e);

    void onJSONException(JSONException e);
}
