/*
 * Opens a GET connection to the given URL and connects it. It then hands the live connection to an
 * HttpResponseReader, which the caller closes to disconnect.
 */
package network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpFetcher {
    @NonNull
    public static HttpResponseReader fetch(@NonNull String url) throws IOException {
        URL url2 = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) url2.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpResponseReader(connection);
    }
}
