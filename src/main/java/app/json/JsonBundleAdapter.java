/*
 * Implements three callbacks for the app. The first reads one JSON object into a FileInfo. The
 * second rebuilds a DefaultState from a Bundle. The third loads a set of config entries into
 * FeatureFlags once configuration has finished. The methods share no state. Every Throwable raised
 * in the feature-flag path goes to SafeGuard.handleThrowable, and that path is skipped entirely
 * while SafeGuard reports FeatureFlags as failing.
 */
package app.json;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import c9.AppContext;

import java.io.IOException;
import java.util.HashSet;

import app.integrity.FeatureFlags;

import mg.Charsets;
import mg.FileInfo;

import s9.ConfigData;
import s9.ConfigManager;
import s9.ConfigStore;
import s9.SetParser;

import ua.BaseState;
import ua.BundleKeys;
import ua.DefaultState;

import wc.Checks;

import x9.SafeGuard;

public final class JsonBundleAdapter implements JsonDecoder.ValueReader, ConfigManager.Callback, BaseState.Creator {

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        FileInfo.Builder builder = new FileInfo.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    break;
                case "name":
                    String nextString = jsonReader.nextString();
                    if (nextString != null) {
                        builder.name = nextString;
                    } else {
                        throw new NullPointerException("Null name");
                    }
                    break;
                case "size":
                    builder.size = jsonReader.nextLong();
                    break;
                case "uuid":
                    // Flag 2 is Base64.NO_WRAP. The decoded bytes are turned into text with
                    // Charsets.DEFAULT, so the uuid is kept as a string.
                    builder.uuid = new String(Base64.decode(jsonReader.nextString(), 2), Charsets.DEFAULT);
                    break;
                // Unknown keys are skipped so that extra fields do not stop parsing.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public BaseState fromBundle(Bundle bundle) {
        String setKey = DefaultState.KEY_SET;
        // Rejects bundles written for a different state type.
        Checks.checkArgument(bundle.getInt(BundleKeys.TYPE_KEY, -1) == 3);
        // A missing set flag reads as false and yields the no-argument DefaultState. The value
        // flag is read only when set is true, and it defaults to false.
        return bundle.getBoolean(DefaultState.KEY_SET, false)
                ? new DefaultState(bundle.getBoolean(DefaultState.KEY_VALUE, false))
                : new DefaultState();
    }

    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            FeatureFlags flagsInstance = FeatureFlags.INSTANCE;
            if (!SafeGuard.isFailing(FeatureFlags.class)) {
                try {
                    FeatureFlags flags = FeatureFlags.INSTANCE;
                    if (!SafeGuard.isFailing(flags)) {
                        try {
                            ConfigStore store = ConfigStore.INSTANCE;
                            // A null config leaves FeatureFlags.entries unchanged.
                            ConfigData config = ConfigStore.queryConfig(AppContext.getAppId(), false);
                            if (config != null) {
                                SetParser parser = SetParser.INSTANCE;
                                HashSet<String> entries = SetParser.toHashSet(config.entryList);
                                if (entries != null) {
                                    FeatureFlags.entries = entries;
                                }
                            }
                        } catch (Throwable e) {
                            SafeGuard.handleThrowable(flags, e);
                        }
                    }
                    // This check runs even if the query above threw, so entries stored earlier can
                    // still switch the flag on. Nothing in this method ever sets it back to false.
                    HashSet<String> current = FeatureFlags.entries;
                    if (current != null && !current.isEmpty()) {
                        FeatureFlags.enabled = true;
                    }
                } catch (Throwable e) {
                    SafeGuard.handleThrowable(FeatureFlags.class, e);
                }
            }
        }
    }
}
