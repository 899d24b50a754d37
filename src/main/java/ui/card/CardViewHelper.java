/*
 * Builds and updates the drawables behind a MaterialCardView: a shaped, filled background, a
 * foreground layer stack of ripple, stroke shape and checked-state icon, and the insets and
 * content padding that compat padding and corner-overlap prevention require.
 * setShapeAppearanceModel pushes one shared model to every shape drawable that exists. Insets come
 * from the largest corner inset and the card's maximum elevation, and the update methods read the
 * card's flags afresh on each call.
 */
package ui.card;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.R;
import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

import compat.DrawableCompat;
import corner.CornerTreatment;
import shape.CutCornerTreatment;
import shape.MaterialShapeDrawable;
import shape.RoundedCornerTreatment;
import shape.ShapeAppearanceModel;

public final class CardViewHelper {
    /**
     * A rounded corner of radius r leaves r*(1-cos45°), about 0.293r, between its arc and the
     * corner point.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0));
    public static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};

    /**
     * Applied only inside setCheckedIcon, so it must be set before the icon to tint it.
     */
    public ColorStateList checkedIconTint;
    public Drawable checkedDrawable;
    /**
     * Built once by buildRippleLayer from the ripple, the stroke shape and the checked-state icon,
     * in that order.
     */
    public LayerDrawable checkedLayer;

    public final MaterialCardView cardView;

    @NonNull
    public final Rect contentPadding = new Rect();

    public boolean isBackgroundPending;
    /**
     * When true, updateBackground leaves the card's background untouched and only replaces the
     * foreground.
     */
    public boolean isBackgroundSet = false;
    public MaterialShapeDrawable foregroundShape;
    public RippleDrawable rippleDrawable;

    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeAppearanceModel;
    public final MaterialShapeDrawable cardBackground;
    @Nullable public Drawable foregroundDrawable;
    public int strokeWidth;

    @NonNull
    public final MaterialShapeDrawable backgroundShadow;

    public int paddingLeft;
    public int paddingTop;
    public ColorStateList strokeColor;

    public CardViewHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr) {
        int defStyleRes = MaterialCardView.DEF_STYLE_RES;
        this.cardView = card;
        this.cardBackground = new MaterialShapeDrawable(card.getContext(), attrs, defStyleAttr, defStyleRes);
        this.cardBackground.initializeElevationOverlay(card.getContext());
        this.cardBackground.setDefaultShadowColor();
        MaterialShapeDrawable background = this.cardBackground;
        ShapeAppearanceModel model = background.drawableState.shapeAppearanceModel;
        Objects.requireNonNull(model);
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
        TypedArray attributes = card.getContext().obtainStyledAttributes(attrs, R.styleable.CardView, defStyleAttr, R.style.CardView);
        int cornerRadiusIndex = R.styleable.CardView_cardCornerRadius;
        // A cardCornerRadius from the CardView styleable overrides all four corner sizes of the
        // model read from the material attributes; without it the model is kept.
        if (attributes.hasValue(cornerRadiusIndex)) {
            builder.setAllCornerSizes(attributes.getDimension(cornerRadiusIndex, 0.0F));
        }

        // Must exist before setShapeAppearanceModel so it receives the same model; foregroundShape
        // is still null then and is skipped.
        this.backgroundShadow = new MaterialShapeDrawable();
        this.setShapeAppearanceModel(new ShapeAppearanceModel(builder));
        attributes.recycle();
    }

    /**
     * Largest of the four corner insets, each from the corner's treatment and its size resolved
     * against the background's current bounds; e.g. rounded corners of 16, 8, 8 and 8 px give
     * 16*0.293 ≈ 4.69.
     */
    public final float calculateMaxCornerInset() {
        float inset = this.getCornerInset(this.shapeAppearanceModel.topLeftCorner, this.cardBackground.getTopLeftCornerResolvedSize());
        CornerTreatment corner = this.shapeAppearanceModel.topRightCorner;
        MaterialShapeDrawable background = this.cardBackground;
        inset = Math.max(inset, this.getCornerInset(corner, background.drawableState.shapeAppearanceModel.topRightCornerSize.getCornerSize(background.getBoundsAsRectF())));
        corner = this.shapeAppearanceModel.bottomRightCorner;
        background = this.cardBackground;
        inset = Math.max(inset, this.getCornerInset(corner, background.drawableState.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(background.getBoundsAsRectF())));
        CornerTreatment bottomLeft = this.shapeAppearanceModel.bottomLeftCorner;
        MaterialShapeDrawable lastBackground = this.cardBackground;
        return Math.max(inset, this.getCornerInset(bottomLeft, lastBackground.drawableState.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(lastBackground.getBoundsAsRectF())));
    }

    /**
     * Rounded corners give size*(1-cos45°), cut corners half the size (10 gives 5), and any other
     * treatment gives 0.
     */
    public final float getCornerInset(CornerTreatment treatment, float shadowSize) {
        if (treatment instanceof RoundedCornerTreatment) {
            return (float)((double)shadowSize * (1.0 - COS_45));
        } else {
            return treatment instanceof CutCornerTreatment ? shadowSize / 2.0F : 0.0F;
        }
    }

    /**
     * E.g. a max elevation of 8 with shadow padding and a 4.69 corner inset gives 8*1.5 + 4.69 =
     * 16.69.
     */
    public final float getMaxShadowExtent() {
        return (this.shouldApplyShadowPadding() ? this.calculateMaxCornerInset() : 0.0F) + this.cardView.getMaxCardElevation() * 1.5F;
    }

    /**
     * The ripple is masked by a shape drawable sharing the card's model, so it stays inside the
     * card outline; both it and the layer are created once.
     */
    @NonNull
    public final Drawable buildRippleLayer() {
        if (this.rippleDrawable == null) {
            this.foregroundShape = new MaterialShapeDrawable(this.shapeAppearanceModel);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, (Drawable)null, this.foregroundShape);
        }

        if (this.checkedLayer == null) {
            StateListDrawable stateList = new StateListDrawable();
            Drawable checked = this.checkedDrawable;
            if (checked != null) {
                stateList.addState(CHECKED_STATE_SET, checked);
            }

            this.checkedLayer = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.backgroundShadow, stateList});
            // Layer index 2 is the checked state list; this id lets setCheckedIcon swap it later.
            this.checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
        }

        return this.checkedLayer;
    }

    public final Drawable wrapWithInset(Drawable child) {
        int horizontal = 0;
        int vertical = 0;
        if (this.cardView.getUseCompatPadding()) {
            // Horizontal insets use plain elevation and vertical ones 1.5 times it, each plus the
            // corner inset and rounded up; elevation 8 and inset 4.69 give 13 and 17. Without
            // compat padding both stay 0.
            horizontal = (int)Math.ceil(this.cardView.getMaxCardElevation() + (shouldApplyShadowPadding() ? calculateMaxCornerInset() : 0.0F));
            vertical = (int)Math.ceil(getMaxShadowExtent());
        }

        return new CardInsetDrawable(child, horizontal, vertical, horizontal, vertical);
    }

    public final void setCheckedIcon(@Nullable Drawable checkedIcon) {
        this.checkedDrawable = checkedIcon;
        Drawable icon = this.checkedDrawable;
        if (icon != null) {
            // mutate keeps the tint from spreading to other drawables that share the same constant
            // state.
            icon = icon.mutate();
            this.checkedDrawable = icon;
            DrawableCompat.Api21Impl.setTintList(icon, this.checkedIconTint);
        }

        // Before buildRippleLayer runs there is no layer to update; that method reads
        // checkedDrawable itself.
        if (this.checkedLayer != null) {
            StateListDrawable stateList = new StateListDrawable();
            icon = this.checkedDrawable;
            if (icon != null) {
                stateList.addState(CHECKED_STATE_SET, icon);
            }

            this.checkedLayer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, stateList);
        }

    }

    public final void setShapeAppearanceModel(@NonNull ShapeAppearanceModel model) {
        this.shapeAppearanceModel = model;
        MaterialShapeDrawable drawable = this.cardBackground;
        drawable.setShapeAppearanceModel(model);
        // Shadow bitmap drawing is enabled only for shapes that are not a plain round rect.
        drawable.shadowBitmapDrawingEnable = !drawable.isRoundRect();
        drawable = this.backgroundShadow;
        if (drawable != null) {
            drawable.setShapeAppearanceModel(model);
        }

        drawable = this.foregroundShape;
        if (drawable != null) {
            drawable.setShapeAppearanceModel(model);
        }

    }

    public final boolean shouldApplyShadowPadding() {
        // All three must hold: corner overlap prevention, a round-rect background and compat
        // padding.
        return this.cardView.getPreventCornerOverlap() && this.cardBackground.isRoundRect() && this.cardView.getUseCompatPadding();
    }

    public final void updateContentPadding() {
        int applyCornerInset;
        // The corner inset applies to non-round-rect shapes with overlap prevention on, or
        // whenever shadow padding applies.
        if (this.cardView.getPreventCornerOverlap() && !this.cardBackground.isRoundRect() || this.shouldApplyShadowPadding()) {
            applyCornerInset = 1;
        } else {
            applyCornerInset = 0;
        }

        float noInset = 0.0F;
        float cornerInset;
        if (applyCornerInset != 0) {
            cornerInset = this.calculateMaxCornerInset();
        } else {
            cornerInset = 0.0F;
        }

        float overlapInset = noInset;
        if (this.cardView.getPreventCornerOverlap()) {
            overlapInset = noInset;
            if (this.cardView.getUseCompatPadding()) {
                // With overlap prevention and compat padding both on, r*(1-cos45°) of the card
                // radius is subtracted; e.g. inset 4.69 minus 2.34 for radius 8 truncates to an
                // offset of 2.
                overlapInset = (float)((1.0 - COS_45) * (double)this.cardView.getCardViewRadius());
            }
        }

        int offset = (int)(cornerInset - overlapInset);
        Rect padding = this.contentPadding;
        // The offset is added to the stored contentPadding on every call, so the user's padding
        // stays the base rather than accumulating.
        this.cardView.mContentPadding.set(padding.left + offset, padding.top + offset, padding.right + offset, padding.bottom + offset);
        // Makes CardView recompute its padding from the updated content padding.
        CardView.IMPL.updatePadding(this.cardView.mCardViewDelegate);
    }

    public final void updateBackground() {
        MaterialCardView card;
        if (!this.isBackgroundSet) {
            card = this.cardView;
            card.setBackgroundInternal(wrapWithInset(this.cardBackground));
        }

        card = this.cardView;
        card.setForeground(wrapWithInset(this.foregroundDrawable));
    }

    public final void updateRippleColor() {
        RippleDrawable ripple = this.rippleDrawable;
        if (ripple != null) {
            // Has no effect before buildRippleLayer creates the ripple, which then reads
            // rippleColor itself.
            ripple.setColor(this.rippleColor);
        }

    }

    public final void setCardBackgroundColor(@Nullable ColorStateList color) {
        this.cardBackground.setFillColor(color);
    }

    public final void updateStroke() {
        this.backgroundShadow.setStroke(this.strokeWidth, this.strokeColor);
    }

    /**
     * getPadding returning false keeps these insets from being reported as padding, and the
     * minimum sizes are fixed at -1 instead of coming from the inner drawable.
     */
    public static final class CardInsetDrawable extends InsetDrawable {
        public CardInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
            super(drawable, insetLeft, insetTop, insetRight, insetBottom);
        }

        @Override
        public final boolean getPadding(Rect padding) {
            return false;
        }

        @Override
        public final int getMinimumHeight() {
            return -1;
        }

        @Override
        public final int getMinimumWidth() {
            return -1;
        }
    }
}
