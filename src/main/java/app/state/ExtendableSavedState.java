/*
 * Parcelable saved state that carries a map from String keys to Bundles alongside the state
 * handled by its superclass. writeToParcel writes o as a Parcelable, then the entry count, a
 * string array of keys and a typed array of Bundles. The Parcel constructor first calls super with
 * the Parcel, then reads count, keys and values in that order and rebuilds the map. CREATOR routes
 * both createFromParcel forms to that constructor, passing null when no ClassLoader is given.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * SavedState with {@link #states} that can be extended and have additional state added to it.
 */
public final class ExtendableSavedState extends s1.a_2 {

    // Bundle for each key.
    public final o0.h_2<String, Bundle> states;

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        int size = source.readInt();
        String[] keys = new String[size];
        // readStringArray and readTypedArray need arrays of exactly the written length, so the
        // count must be read first and must match what writeToParcel wrote.
        source.readStringArray(keys);
        Bundle[] values = new Bundle[size];
        source.readTypedArray(values, Bundle.CREATOR);

        // Keys and values are paired by index, so keys[i] is stored with values[i].
        states = new o0.h_2<>(size);
        for (int i = 0; i < size; i++) {
            states.put(keys[i], values[i]);
        }
    }

    // Unsupported; always throws.
    public ExtendableSavedState() {
        super();
        throw null;
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states + "}";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(o, flags);
        int size = states.q;
        out.writeInt(size);
        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = states.h(i);
            values[i] = states.l(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(values, 0);
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {

                @Override
                public ExtendableSavedState createFromParcel(Parcel in) {
                    return new ExtendableSavedState(in, null);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };
}
