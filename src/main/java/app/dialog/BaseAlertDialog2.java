package app.dialog;

import android.view.View;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.binding.LottieButtonsBinding;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A base class for custom alert dialogs, streamlining the creation process.
 */
public abstract class BaseAlertDialog2 extends BaseAlertDialog {

    /**
     * Inflated on the first getBinding call and reused, so every setter changes the same views.
     */
    public final Lazy binding;

    public BaseAlertDialog2(Context context) {
        super(context);

        // Kind 0 makes the provider inflate the dialog layout.
        LazyProvider provider = new LazyProvider(context, 0);
        this.binding = LazyKt.lazy(provider);
    }

    /**
     * Plays a Lottie animation in the dialog.
     *
     * @param resId The raw resource ID of the Lottie animation.
     * @param flags If bit 2 is set the animation plays at normal speed, otherwise at 50% speed.
     */
    public static void playAnimation(BaseAlertDialog2 baseAlertDialog2, int resId, int flags) {
        // Example: flags 14 set bit 2, giving speed 1.0; flags 12 do not, giving 0.5.
        float f = (flags & 2) != 0 ? 1.0F : 0.5F;
        LottieButtonsBinding views = baseAlertDialog2.getBinding();
        views.animation.setAnimation(resId);
        LottieAnimationView lottieAnimationView = views.animation;
        lottieAnimationView.setSpeed(f);
        // Repeat count -1 loops forever; repeat mode 2 reverses direction on each pass.
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.setRepeatMode(2);
        lottieAnimationView.playAnimation();
        lottieAnimationView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the text of the negative button and its click listener.
     *
     * @param textRes The string resource ID for the button text. Use 0 to leave unchanged.
     * @param flags   Bit 1 clears the text resource; bit 2 replaces the action with the no-op placeholder.
     */
    public static void setNegativeButton(BaseAlertDialog2 baseAlertDialog2, int textRes, ConfirmClickAction action, int flags) {
        Function1 onClick = action;
        // Bit 1 forces text 0, so the button keeps its current label.
        if ((flags & 1) != 0) {
            textRes = 0;
        }
        int useNoOp = flags & 2;
        androidx.compose.runtime.snapshots.a_2 noOp = Callbacks.NO_OP;
        // With bit 2 set, the given action is ignored even when non-null.
        if (useNoOp != 0) {
            onClick = noOp;
        }
        LottieButtonsBinding views = baseAlertDialog2.getBinding();
        if (textRes != 0) {
            views.firstButton.setText(textRes);
        }
        // Set a listener only if a callback other than the no-op placeholder is given.
        if (!onClick.equals(noOp)) {
            views.firstButton.setOnClickListener(new ClickListenerAdapter(onClick, 1));
        }
        // Button and divider are shown even when text and listener stay unchanged.
        views.firstButton.setVisibility(View.VISIBLE);
        views.divider1.setVisibility(View.VISIBLE);
    }

    /**
     * Sets a static icon in the dialog's animation view.
     *
     * @param resId The drawable resource ID of the icon.
     */
    public static void setIconRes(BaseAlertDialog2 baseAlertDialog2, int resId) {
        LottieAnimationView animation = baseAlertDialog2.getBinding().animation;
        animation.setImageResource(resId);
        animation.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the binding's view as the dialog content and makes both buttons dismiss the dialog by default.
     */
    @Override
    public void configure(AlertDialog.Builder builder) {
        LottieButtonsBinding views = getBinding();
        builder.setView(views.root);

        // Defaults: the second button is the positive one, the first the negative; subclasses call
        // this first, so later setters replace these unless given NO_OP.
        views.secondButton.setOnClickListener(new DialogButtonClick(this, 0));
        views.firstButton.setOnClickListener(new DialogButtonClick(this, 1));
    }

    /**
     * Returns the dialog's view binding, inflated on first use.
     */
    public final LottieButtonsBinding getBinding() {
        return (LottieButtonsBinding) this.binding.getValue();
    }

    /**
     * Sets the text of the positive button and its click listener.
     *
     * @param textRes The string resource ID for the button text. Use 0 to leave unchanged.
     */
    public final void setPositiveButton(int textRes, Function1 onClick) {
        LottieButtonsBinding views = getBinding();
        if (textRes != 0) {
            views.secondButton.setText(textRes);
        }
        // Set a listener only if a callback other than the no-op placeholder is given.
        if (!onClick.equals(Callbacks.NO_OP)) {
            views.secondButton.setOnClickListener(new ClickListenerAdapter(onClick, 0));
        }
        views.secondButton.setVisibility(View.VISIBLE);
        views.divider2.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the dialog's main message from a string resource ID.
     */
    public final void setMessageRes(int messageRes) {
        String messageText = this.context.getString(messageRes);
        setMessage(messageText);
    }

    /**
     * Sets the dialog's main message text and ensures it is visible.
     */
    public final void setMessage(String message) {
        LottieButtonsBinding views = getBinding();
        // The message goes into titleText; headerText is set separately by subclasses that use a
        // header.
        views.titleText.setText(message);
        views.titleText.setVisibility(View.VISIBLE);
    }
}
