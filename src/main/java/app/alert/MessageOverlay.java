/*
 * Builds and manages a floating card for an incoming message, drawn as a system overlay window
 * above other apps. show assembles the card from an OverlayRequest, paints it with a light or dark
 * palette chosen from saved preferences, adds it through WindowManager and schedules an automatic
 * hide after twelve seconds. Opening, closing, sending a reply and the timer all end in hide,
 * which cancels the pending timer, dismisses the keyboard and removes the view. The Reply button
 * first calls beginReply, which stops the timer and makes the window focusable so the text field
 * can take the keyboard. overlayView, layoutParams and hideTask are the state shared between these
 * paths.
 */
package app.alert;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Editable;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.klavsutshub.app.R;

public final class MessageOverlay {
    public final Context appContext;
    /**
     * Bound to the main looper, so the auto-hide task and the task queued by postDismiss run on
     * the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The pending auto-hide task, kept so hide and beginReply can cancel it; null when none is
     * scheduled.
     */
    public Runnable hideTask;
    public final InputMethodManager inputMethodManager;
    /**
     * The params the overlay was added with; beginReply edits and reapplies them, and they are set
     * only while overlayView is attached.
     */
    public WindowManager.LayoutParams layoutParams;
    /**
     * Cleared by hide(true) but kept by hide(false), so a dismissal queued through postDismiss
     * leaves it in place.
     */
    public OverlayRequest message;
    /**
     * Root view currently attached to the window manager, or null when nothing is shown.
     */
    public LinearLayout overlayView;
    public final WindowManager windowManager;

    public MessageOverlay(Context context) {
        // Uses the application context, so the overlay does not hold on to the caller's own
        // context.
        this.appContext = context.getApplicationContext();
        this.windowManager = this.appContext.getSystemService(WindowManager.class);
        this.inputMethodManager = this.appContext.getSystemService(InputMethodManager.class);
    }

    /**
     * Builds the tree from the top: root, card, header, message, hidden reply row, then the action
     * row. It wires the listeners and attaches the window last, and sets the fields only if
     * addView succeeds.
     */
    public final void show(OverlayRequest request) {
        IncomingMessageAlert identity = request.alert;
        String sender = identity.senderLabel;
        boolean showPreview = request.showPreview;
        boolean allowQuickReply = request.allowQuickReply;
        final aa.a_2 onOpen = request.onOpen;
        aa.c_2 onReply = request.onReply;
        // Every size below is in dp, multiplied by this scale and truncated to int; at density
        // 2.75 the 12 dp padding becomes 33 px and the 20 dp corners 55 px.
        float density = this.appContext.getResources().getDisplayMetrics().density;
        // The light palette is used only when the "light_theme" flag in the "klavsutshub_ui"
        // preferences is true; an unset flag gives the dark one.
        final MessageOverlayPalette palette = this.appContext.getSharedPreferences("klavsutshub_ui", 0).getBoolean("light_theme", false) ? new MessageOverlayPalette(Color.rgb(247, 251, 254), Color.rgb(229, 243, 250), Color.rgb(185, 206, 220), Color.rgb(16, 42, 59), Color.rgb(87, 114, 135), Color.rgb(0, 120, 84), -1) : new MessageOverlayPalette(Color.rgb(17, 27, 39), Color.rgb(9, 19, 31), Color.rgb(42, 58, 76), -1, Color.rgb(152, 164, 181), Color.rgb(69, 223, 146), Color.rgb(3, 11, 20));
        LinearLayout linearLayout = new LinearLayout(this.appContext);
        linearLayout.setOrientation(1);
        linearLayout.setPadding((int) (12 * density), (int) (12 * density), (int) (12 * density), 0);
        linearLayout.setImportantForAccessibility(1);
        linearLayout.setContentDescription("Новое сообщение от ".concat(sender));
        final LinearLayout card = new LinearLayout(this.appContext);
        card.setOrientation(1);
        card.setPadding((int) (16 * density), (int) (14 * density), (int) (14 * density), (int) (12 * density));
        card.setBackground(roundedBackground(palette.surface, (int) (20 * density), palette.border, (int) (1 * density)));
        card.setElevation((int) (12 * density));
        card.setClickable(true);
        card.setFocusable(true);
        // A tap on the card that no clickable child takes acts like Open: onOpen runs, then the
        // overlay hides.
        card.setOnClickListener(view -> onCardClicked(this, onOpen, view));
        linearLayout.addView(card, new LinearLayout.LayoutParams(-1, -2));
        final LinearLayout header = new LinearLayout(this.appContext);
        header.setOrientation(0);
        header.setGravity(16);
        ImageView imageView = new ImageView(this.appContext);
        imageView.setImageResource(R.drawable.ic_launcher_foreground);
        imageView.setContentDescription(null);
        int i2 = (int) (2 * density);
        imageView.setPadding(i2, i2, i2, i2);
        imageView.setBackground(roundedBackground(palette.input, (int) (12 * density), null, 0));
        header.addView(imageView, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
        LinearLayout linearLayout2 = new LinearLayout(this.appContext);
        linearLayout2.setOrientation(1);
        linearLayout2.setPadding((int) (12 * density), 0, (int) (8 * density), 0);
        linearLayout2.addView(makeTextView(sender, palette.accent, 17.0f, true));
        linearLayout2.addView(makeTextView("Новое сообщение", palette.muted, 12.0f, false));
        // Width 0 with weight 1 lets the title column fill the space between the 40 dp icon and
        // the 44 dp close button.
        header.addView(linearLayout2, new LinearLayout.LayoutParams(0, -2, 1.0f));
        TextView textViewMakeTextView = makeTextView("×", palette.muted, 28.0f, false);
        textViewMakeTextView.setGravity(17);
        textViewMakeTextView.setContentDescription("Закрыть уведомление");
        textViewMakeTextView.setClickable(true);
        textViewMakeTextView.setFocusable(true);
        textViewMakeTextView.setOnClickListener(view -> onCloseClicked(this, view));
        header.addView(textViewMakeTextView, new LinearLayout.LayoutParams((int) (44 * density), (int) (44 * density)));
        card.addView(header);
        // With previews off, a fixed placeholder replaces the message text, so the message content
        // never appears in the overlay.
        String str = showPreview ? identity.preview : "Текст скрыт в настройках";
        TextView messageText = makeTextView(str, palette.text, 16.0f, false);
        messageText.setMaxLines(3);
        // The 52 dp start padding lines the message up with the titles: the 40 dp icon plus the
        // column's 12 dp padding.
        messageText.setPadding((int) (52 * density), (int) (8 * density), (int) (4 * density), (int) (10 * density));
        card.addView(messageText);
        final LinearLayout replyRow = new LinearLayout(this.appContext);
        replyRow.setOrientation(0);
        replyRow.setGravity(16);
        // Starts gone (8); the Reply button shows it in place of the action row.
        replyRow.setVisibility(8);
        replyRow.setPadding(0, (int) (4 * density), 0, 0);
        final EditText input = new EditText(this.appContext);
        input.setHint("Ответить…");
        input.setHintTextColor(palette.muted);
        input.setTextColor(palette.text);
        input.setTextSize(16.0f);
        input.setMaxLines(3);
        input.setSingleLine(false);
        // IME action 4 is Send, the one value onReplyEditorAction accepts.
        input.setImeOptions(4);
        input.setPadding((int) (14 * density), (int) (10 * density), (int) (14 * density), (int) (10 * density));
        input.setBackground(roundedBackground(palette.input, (int) (15 * density), palette.border, (int) (1 * density)));
        LinearLayout.LayoutParams replyInputLayout = new LinearLayout.LayoutParams(0, -2, 1.0f);
        replyInputLayout.setMarginEnd((int) (8 * density));
        replyRow.addView(input, replyInputLayout);
        final TextView sendButton = makeButton("Отправить", true, palette);
        replyRow.addView(sendButton, new LinearLayout.LayoutParams((int) (112 * density), (int) (48 * density)));
        card.addView(replyRow);
        final LinearLayout actions = new LinearLayout(this.appContext);
        actions.setOrientation(0);
        actions.setGravity(Gravity.END);
        // Reply is offered only when quick reply is allowed and the sender has a public key;
        // otherwise Open is the only action.
        if (allowQuickReply && identity.senderPublicKey != null) {
            TextView replyButton = makeButton("Ответить", false, palette);
            replyButton.setOnClickListener(view -> {
                // beginReply must run before the input requests focus, because the window is not
                // focusable until its flags are changed.
                beginReply();
                onReplyClicked(actions, replyRow, linearLayout, input, view);
            });
            LinearLayout.LayoutParams replyButtonLayout = new LinearLayout.LayoutParams((int) (108 * density), (int) (44 * density));
            replyButtonLayout.setMarginEnd((int) (8 * density));
            actions.addView(replyButton, replyButtonLayout);
        }
        TextView openButton = makeButton("Открыть", true, palette);
        openButton.setOnClickListener(view -> onOpenClicked(this, onOpen, view));
        actions.addView(openButton, new LinearLayout.LayoutParams((int) (108 * density), (int) (44 * density)));
        card.addView(actions);
        // Both the send button and the keyboard's Send action go through submitReply.
        sendButton.setOnClickListener(view -> onSendClicked(input, onReply, this, view));
        input.setOnEditorActionListener((textView, actionId, keyEvent) -> onReplyEditorAction(input, onReply, this, textView, actionId, keyEvent));
        // Application overlay window (2038), not focusable and laid out in screen (264), translucent.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-1, -2, 2038, 264, -3);
        // Gravity 49 pins the card to the top center, and y moves it 8 dp down from the top edge.
        layoutParams.gravity = 49;
        layoutParams.y = (int) (8 * density);
        try {
            this.windowManager.addView(linearLayout, layoutParams);
            this.overlayView = linearLayout;
            this.layoutParams = layoutParams;
            // The twelve-second auto-hide is scheduled only after addView succeeds, and the task
            // is kept in hideTask so that user input can cancel it.
            Runnable runnable = () -> onAutoHide(this);
            this.hideTask = runnable;
            this.handler.postDelayed(runnable, 12000L);
        } catch (Throwable e2) {
            // When addView throws, the error goes here and no field is set, so no timer runs.
            c8.b_2.q(e2);
        }
    }

    private static void onCardClicked(MessageOverlay overlay, aa.a_2 onOpen, View view) {
        onOpen.invoke();
        overlay.hide(true);
    }

    private static void onCloseClicked(MessageOverlay overlay, View view) {
        overlay.hide(true);
    }

    /**
     * Swaps the action row for the input row and focuses the input; beginReply has already
     * cancelled the timer.
     */
    private static void onReplyClicked(LinearLayout actions, LinearLayout replyRow, LinearLayout overlay, EditText input, View view) {
        actions.setVisibility(8);
        replyRow.setVisibility(0);
        overlay.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        input.requestFocus();
    }

    private void beginReply() {
        Runnable it = this.hideTask;
        // Cancelling the timer keeps the overlay from disappearing while the user is typing.
        if (it != null) {
            this.handler.removeCallbacks(it);
        }
        this.hideTask = null;
        // Skipped when nothing is attached, so the flags are changed only on a live window.
        if (this.overlayView != null && this.layoutParams != null) {
            // Clearing FLAG_NOT_FOCUSABLE lets the text field get the keyboard. Adding
            // FLAG_NOT_TOUCH_MODAL sends touches outside the card to the windows behind, instead
            // of the now focusable overlay taking them.
            this.layoutParams.flags = (this.layoutParams.flags & ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            this.windowManager.updateViewLayout(this.overlayView, this.layoutParams);
        }
    }

    private static void onOpenClicked(MessageOverlay overlay, aa.a_2 onOpen, View view) {
        onOpen.invoke();
        overlay.hide(true);
    }

    private static void onSendClicked(EditText input, aa.c_2 onReply, MessageOverlay overlay, View view) {
        submitReply(input, onReply, overlay);
    }

    private static boolean onReplyEditorAction(EditText input, aa.c_2 onReply, MessageOverlay overlay, TextView textView, int actionId, KeyEvent keyEvent) {
        // Only Send (4) submits; returning false for any other action leaves it to default
        // handling.
        if (actionId != 4) {
            return false;
        }
        submitReply(input, onReply, overlay);
        return true;
    }

    // Passes the trimmed reply to the callback and closes the overlay; blank input is ignored.
    public static final boolean submitReply(EditText input, aa.c_2 onReply, MessageOverlay overlay) {
        Editable editableText = input.getText();
        String rawText;
        String reply;
        if (editableText != null && (rawText = editableText.toString()) != null) {
            reply = ja.h_2.w0(rawText).toString();
        } else {
            reply = null;
        }
        // A null editable or text becomes an empty reply and so falls into the blank check below.
        if (reply == null) {
            reply = "";
        }
        // A blank reply returns false with the overlay still open and the callback not called.
        if (reply.length() == 0) {
            return false;
        }
        // The callback runs before hide, while the input view is still attached.
        onReply.f(reply);
        overlay.hide(true);
        return true;
    }

    private static void onAutoHide(MessageOverlay overlay) {
        overlay.hide(true);
    }

    /**
     * Queues hide(false) on the main looper through the handler. The view is removed, but message
     * is kept.
     */
    public final void postDismiss() {
        this.handler.post(() -> onDismissPosted(this));
    }

    private static void onDismissPosted(MessageOverlay overlay) {
        overlay.hide(false);
    }

    /**
     * A repeated call only clears fields, because overlayView is already null.
     */
    public final void hide(boolean immediate) {
        Runnable it = this.hideTask;
        if (it != null) {
            this.handler.removeCallbacks(it);
        }
        this.hideTask = null;
        View view = this.overlayView;
        if (view != null) {
            IBinder focusToken = view.getWindowToken();
            // The keyboard is dismissed with the window token before the view is removed, while
            // that token still belongs to an attached window.
            this.inputMethodManager.hideSoftInputFromWindow(focusToken, 0);
            try {
                // Any exception here is caught, so the fields below are reset even if removal
                // fails.
                this.windowManager.removeViewImmediate(view);
            } catch (Throwable e2) {
                c8.b_2.q(e2);
            }
        }
        this.overlayView = null;
        this.layoutParams = null;
        if (immediate) {
            this.message = null;
        }
    }

    public final TextView makeTextView(String str, int i, float f, boolean z) {
        TextView textView = new TextView(this.appContext);
        textView.setText(str);
        textView.setTextColor(i);
        textView.setTextSize(f);
        if (z) {
            textView.setTypeface(textView.getTypeface(), 1);
        }
        return textView;
    }

    public final TextView makeButton(String str, boolean z, MessageOverlayPalette messageOverlayPalette) {
        // Filled buttons (z true) use buttonText on an accent fill with no border. Outlined ones
        // use accent text on the input color with a border.
        TextView button = makeTextView(str, z ? messageOverlayPalette.buttonText : messageOverlayPalette.accent, 14.0f, true);
        button.setGravity(17);
        button.setClickable(true);
        button.setFocusable(true);
        button.setContentDescription(str);
        float densityLocally = this.appContext.getResources().getDisplayMetrics().density;
        // The border width is the density truncated to int, giving 1 px at density 1.5 and 2 px at
        // 2.75. The corners stay a float of 14 dp.
        button.setBackground(roundedBackground(z ? messageOverlayPalette.accent : messageOverlayPalette.input, densityLocally * 14.0f, z ? null : Integer.valueOf(messageOverlayPalette.border), z ? 0 : (int) this.appContext.getResources().getDisplayMetrics().density));
        return button;
    }

    public static GradientDrawable roundedBackground(int i, float f, Integer num, int i2) {
        GradientDrawable drawable = new GradientDrawable();
        // Shape 0 is a rectangle, rounded by the corner radius set below.
        drawable.setShape(0);
        drawable.setColor(i);
        drawable.setCornerRadius(f);
        // A stroke is drawn only with a color and a positive width. A 1 dp border at density 0.75
        // truncates to 0 and is skipped.
        if (num != null && i2 > 0) {
            drawable.setStroke(i2, num.intValue());
        }
        return drawable;
    }
}
