/*
 * Immutable value that pairs a compass name with an image resource id; two models are equal when
 * both the name and the id match.
 */
package app.compass.ui;

import java.util.Objects;

public final class CompassModel {
    public final String compassName;
    public final int compassImage;

    public CompassModel(String compassName, int image) {
        this.compassName = compassName;
        this.compassImage = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompassModel)) {
            return false;
        }
        CompassModel compassModel = (CompassModel) obj;
        return Objects.equals(this.compassName, compassModel.compassName) && this.compassImage == compassModel.compassImage;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus the image id, so models that equals treats as equal also hash
        // the same.
        return (this.compassName.hashCode() * 31) + this.compassImage;
    }

    @Override
    public final String toString() {
        // Gives text such as CompassModel(compassName=North, compassImage=5).
        StringBuilder d = new StringBuilder("CompassModel(compassName=");
        d.append(this.compassName);
        d.append(", compassImage=");
        d.append(this.compassImage);
        d.append(')');
        return d.toString();
    }
}
