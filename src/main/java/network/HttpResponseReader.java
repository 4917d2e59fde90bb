/*
 * Wraps a connected HttpURLConnection so a caller can get an error text for a failed response and
 * later disconnect. readErrorBody returns null on a 2xx status. Otherwise it returns a header line
 * with the URL and status, followed by the error stream's lines.
 */
package network;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.LogUtils;

public final class HttpResponseReader implements Closeable {
    @NonNull
    public final HttpURLConnection connection;

    public HttpResponseReader(@NonNull HttpURLConnection connection) {
        this.connection = connection;
    }

    public final String readErrorBody() {
        boolean isSuccess = false;
        try {
            // Integer division maps every code from 200 to 299 to 2; for example, 404 / 100 = 4
            // counts as a failure. If getResponseCode throws, isSuccess stays false and the error
            // path runs.
            isSuccess = connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            // ignore
        }

        if (isSuccess) {
            return null;
        }

        try {
            StringBuilder errorMessage = new StringBuilder()
                    .append("Unable to fetch ")
                    .append(connection.getURL())
                    .append(". Failed with ")
                    .append(connection.getResponseCode())
                    .append("\n");
            InputStream errorStream = connection.getErrorStream();
            // getErrorStream gives null when there is no error body to read, so only the "Unable
            // to fetch ... Failed with <code>" line comes back.
            if (errorStream == null) {
                return errorMessage.toString();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
            String line;
            StringBuilder error = new StringBuilder();
            try {
                // readLine strips line terminators, so a newline is added back after each line.
                while ((line = reader.readLine()) != null) {
                    error.append(line).append('\n');
                }

            } finally {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
            return errorMessage.append(error.toString()).toString();
        } catch (IOException e) {
            LogUtils.warn("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        // close only disconnects; it does not read or drain any stream the caller took from the
        // connection.
        connection.disconnect();
    }
}
