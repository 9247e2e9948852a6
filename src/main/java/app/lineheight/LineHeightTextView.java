/*
 * Lets a TextView take its line height from a text appearance when the theme boolean
 * textAppearanceLineHeightEnabled allows it. The constructor first looks for a line height set on
 * the view itself, at index 1 or 2 of the attributes. Only when neither is set does it follow the
 * text appearance reference at index 0 and read its line height through applyLineHeightStyle.
 * setTextAppearance runs the same lookup for each appearance applied later. resolveDimension does
 * the pixel lookups for both paths.
 */
package app.lineheight;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import theme.ThemedContextFactory;

import styleable.LineHeightStyleable;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;

import attrs.ThemeBooleanReader;

/**
 * TextView that applies the line height given by its text appearance when the theme enables
 * {@code textAppearanceLineHeightEnabled}.
 */
public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs) {
        // The call to super must come first; getContext() afterwards returns the wrapped context,
        // so theme lookups below see its theme.
        super(ThemedContextFactory.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs,
              android.R.attr.textViewStyle);
        Context context1 = getContext();

        if (ThemeBooleanReader.resolveBoolean(context1, R.attr.textAppearanceLineHeightEnabled,
                                 true)) {
            final Resources.Theme theme = context1.getTheme();

            TypedArray attributes =
                    theme.obtainStyledAttributes(
                            attrs,
                            LineHeightStyleable.TEXT_APPEARANCE_ATTRS,
                            android.R.attr.textViewStyle,
                            0
                    );

            // Index 1 is tried before index 2; -1 means neither attribute gives a size.
            int lineHeight = resolveDimension(context1, attributes, 1, 2);
            attributes.recycle();
            // Only fall back to the text appearance when the view itself sets no line height.
            if (lineHeight == -1) {
                // The first array was recycled, so the same attributes are read again to get the
                // appearance reference.
                attributes = theme.obtainStyledAttributes(
                        attrs,
                        LineHeightStyleable.TEXT_APPEARANCE_ATTRS,
                        android.R.attr.textViewStyle,
                        0
                );

                // Index 0 holds the text appearance resource, or -1 when the view names none.
                int lineHeightStyleResId = attributes.getResourceId(0, -1);
                attributes.recycle();

                if (lineHeightStyleResId != -1) {
                    applyLineHeightStyle(lineHeightStyleResId, theme);
                }
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // The appearance is applied before its line height, so the line height is set after the
        // rest of the appearance.
        super.setTextAppearance(context, resId);

        if (ThemeBooleanReader.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeightStyle(resId, context.getTheme());
        }
    }

    /**
     * Tries the indices in order and stops at the first value of zero or more. A ?attr reference
     * is followed through the theme, and any other value is read directly. For indices 1 and 2,
     * with index 1 unset and index 2 at 20px, the first pass gives -1 and the second gives 20.
     * Returns -1 when every index is unset or when indices is empty.
     */
    public static int resolveDimension(Context context, TypedArray attributes, int... indices) {
        int value = -1;
        for (int i = 0; i < indices.length && value < 0; ++i) {
            int index = indices[i];
            TypedValue typedValue = new TypedValue();
            // A theme attribute reference is resolved against the current theme.
            if (attributes.getValue(index, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                int attr = typedValue.data;
                TypedArray refAttributes =
                        context.getTheme().obtainStyledAttributes(new int[]{attr});
                value = refAttributes.getDimensionPixelSize(0, -1);
                refAttributes.recycle();
            } else {
                value = attributes.getDimensionPixelSize(index, -1);
            }
        }
        return value;
    }

    public final void applyLineHeightStyle(int resId, Resources.Theme theme) {
        final TypedArray lineHeightAttributes =
                theme.obtainStyledAttributes(resId, LineHeightStyleable.LINE_HEIGHT_ATTRS);

        int lineHeight = resolveDimension(
                getContext(),
                lineHeightAttributes,
                1,
                2
        );
        lineHeightAttributes.recycle();

        // If the lineHeight was set, set the textView.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }
}
