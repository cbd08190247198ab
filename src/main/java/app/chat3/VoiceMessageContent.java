/*
 * Renders one PttMessage as a row: a bordered play button, a waveform canvas taking a weighted
 * share of the row, and a column. The column holds the formatted duration, the capture time, and a
 * status row with an optional unread dot and a label. compact shrinks paddings, sizes and fonts,
 * while isNew switches the border, dot, label text, font weight and color. The long in durationMs
 * serves as the accent color, and the message's messageId string is appended to the tags given to
 * the button and the waveform.
 */
package app.chat3;

import app.call.CanvasDrawContinuation;
import app.chat2.PttMessage;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** Play button, waveform, duration, timestamp and listened state of a voice message. */
public final class VoiceMessageContent implements aa.e_2 {
    public final boolean compact;
    public final a0.g_2 shape;
    public final boolean isNew;
    public final long durationMs;
    public final PttMessage message;
    public final long messageId;
    public final boolean highlighted;
    public final boolean inline;

    public VoiceMessageContent(boolean compact, a0.g_2 shape, boolean isNew, long durationMs, PttMessage message, long messageId, boolean highlighted, boolean inline) {
        this.compact = compact;
        this.shape = shape;
        this.isNew = isNew;
        this.durationMs = durationMs;
        this.message = message;
        this.messageId = messageId;
        this.highlighted = highlighted;
        this.inline = inline;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        PttMessage message = this.message;
        String id = message.messageId;
        w0.e0_2 composer = (w0.e0_2) obj;
        int changed = (Integer) obj2;
        m1.h_2 center = m1.b_2.n;
        // Work runs only when composer.S accepts the lowest bit of changed and the flag saying its
        // low two bits differ from 2. For example, changed values 2 and 6 both give false, while 3
        // gives true; in the false case composer.V() is called instead.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        m2.l2_2 applier = composer.a;
        if (composer.S(force, shouldRun)) {
            m1.n_2 modifier = m1.n_2.a;
            m1.q_2 fillWidth = v.f1_2.d(modifier, 1.0F);
            boolean compact = this.compact;
            // The padding arguments are 6 and 3 when compact, and 8 and 5 otherwise.
            m1.q_2 padded = v.b_2.t(fillWidth, compact ? (float) 6 : 8, compact ? 3 : 5);
            v.c1_2 rowPolicy = v.b1_2.a(v.h_2.g(7), center, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            w0.k1_2 locals = composer.l();
            m1.q_2 materialized = m1.a_2.c(padded, composer);
            m2.d0_2 factory = m2.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            m2.e_2 setMeasurePolicy = m2.f_2.e;
            w0.p_2.G(setMeasurePolicy, rowPolicy, composer);
            m2.e_2 setLocals = m2.f_2.d;
            w0.p_2.G(setLocals, locals, composer);
            Integer keyHashValue = keyHash;
            m2.e_2 setKeyHash = m2.f_2.f;
            w0.p_2.G(setKeyHash, keyHashValue, composer);
            m2.d_2 applyKeyHash = m2.f_2.g;
            w0.p_2.C(composer, applyKeyHash);
            m2.e_2 setModifier = m2.f_2.c;
            w0.p_2.G(setModifier, materialized, composer);
            // The play button's size is 34 when compact and 38 otherwise, with a border width of
            // 1.
            m1.q_2 buttonSize = v.f1_2.l(modifier, compact ? (float) 34 : 38);
            float borderWidth = 1;
            boolean isNew = this.isNew;
            // durationMs is used here as a color value. It colors the new-message border, the
            // unread dot and, when isNew, the status label.
            long color = durationMs;
            long borderColor;
            // New messages get a border in that color; listened ones use
            // ChatComponents.outlineColor.
            if (isNew) {
                composer.b0(-1170421906);
                composer.p(false);
                borderColor = color;
            } else {
                composer.b0(-1170421548);
                borderColor = ChatComponents.outlineColor(composer);
                composer.p(false);
            }
            // The tag string appends the message id: for example, id "m1" gives "ptt-play-m1".
            m1.q_2 buttonModifier = n2.l0_2.v(p.n_2.h(buttonSize, borderWidth, borderColor, c0.e_2.a), "ptt-play-".concat(id));
            // The icon content receives the stored highlighted flag, isNew, the accent color and
            // compact.
            g1.f_2 icon = g1.l_2.d(-1052651029, new PlayButtonIcon(highlighted, isNew, color, compact), composer);
            t0.f3_2.d(shape, buttonModifier, false, null, null, icon, composer, 1572864, 60);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            // The waveform is built with v.n0_2(1.0, true) and a height argument of 28 when
            // compact, 34 otherwise. It is tagged "ptt-waveform-" plus the id.
            m1.q_2 waveformModifier = n2.l0_2.v(v.f1_2.f(new v.n0_2(1.0F, true), compact ? (float) 28 : 34), "ptt-waveform-".concat(id));
            // The CanvasDrawContinuation passed to p.n_2.b is rebuilt only when the checks on
            // message or messageId return true, or when nothing is stored yet. Otherwise the
            // stored instance is reused.
            boolean messageChanged = composer.h(message);
            long messageId = this.messageId;
            boolean anyChanged = messageChanged | composer.e(messageId);
            Object rememberedValue = composer.P();
            if (anyChanged || rememberedValue == w0.j_2.a) {
                rememberedValue = new CanvasDrawContinuation(message, messageId);
                composer.l0(rememberedValue);
            }
            p.n_2.b(waveformModifier, (aa.c_2) rememberedValue, composer, 0);
            m1.g_2 start = m1.b_2.r;
            v.v_2 columnPolicy = v.t_2.a(v.h_2.c, start, composer, 48);
            int keyHash2 = Long.hashCode(composer.T);
            w0.k1_2 locals2 = composer.l();
            m1.q_2 materialized2 = m1.a_2.c(modifier, composer);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            w0.p_2.G(setMeasurePolicy, columnPolicy, composer);
            w0.p_2.G(setLocals, locals2, composer);
            c.l_2.u(keyHash2, composer, setKeyHash, composer, applyKeyHash);
            w0.p_2.G(setModifier, materialized2, composer);
            // The duration text is ChatComponents.formatDuration of durationSeconds, at font size
            // 11 when compact and 12 otherwise.
            t0.e5_2.b(ChatComponents.formatDuration(message.durationSeconds), null, ChatComponents.primaryTextColor(composer), null, c8.b_2.z(compact ? 11 : 12), b3.l_2.h, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 1572864, 0, 262058);
            // capturedAtUtc must be an ISO-8601 instant string that Instant.parse accepts. It is
            // shown in the system default zone using the day.month · hour:minute pattern.
            String createdAt = message.capturedAtUtc;
            ZoneId zone = ZoneId.systemDefault();
            Object formatted;
            try {
                formatted = DateTimeFormatter.ofPattern("dd.MM · HH:mm").withZone(zone).format(Instant.parse(createdAt));
            } catch (Throwable th) {
                formatted = c8.b_2.q(th);
            }
            // A failed parse falls back to a dash.
            t0.e5_2.b((String) (formatted instanceof kotlin.Result.Failure ? "—" : formatted), null, ChatComponents.secondaryTextColor(composer), null,
                    compact ? c8.b_2.z(9) : c8.b_2.z(10), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245738);
            v.c1_2 statusPolicy = v.b1_2.a(v.h_2.g(4), center, composer, 54);
            int keyHash3 = Long.hashCode(composer.T);
            w0.k1_2 locals3 = composer.l();
            m1.q_2 materialized3 = m1.a_2.c(modifier, composer);
            m2.d0_2 factory2 = m2.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory2);
            } else {
                composer.o0();
            }
            w0.p_2.G(m2.f_2.e, statusPolicy, composer);
            w0.p_2.G(m2.f_2.d, locals3, composer);
            Integer keyHashValue3 = keyHash3;
            w0.p_2.G(m2.f_2.f, keyHashValue3, composer);
            w0.p_2.C(composer, m2.f_2.g);
            w0.p_2.G(m2.f_2.c, materialized3, composer);
            // Only new messages get the size-6 dot, drawn in the accent color and tagged
            // "ptt-unread-dot".
            if (isNew) {
                composer.b0(1539784440);
                v.n_2.a(n2.l0_2.v(p.n_2.f(v.f1_2.l(modifier, 6), color, c0.e_2.a), "ptt-unread-dot"), composer, 0);
                composer.p(false);
            } else {
                composer.b0(1540056403);
                composer.p(false);
            }
            String status = isNew ? "Новое" : "Прослушано";
            // color keeps the accent value for new messages and is replaced by the secondary text
            // color otherwise. Its only later use is the status label.
            if (isNew) {
                composer.b0(326778420);
                composer.p(false);
            } else {
                composer.b0(326778772);
                color = ChatComponents.secondaryTextColor(composer);
                composer.p(false);
            }
            // The label font is 9 when compact and 10 otherwise; its weight is b3.l_2.h when new
            // and b3.l_2.f otherwise.
            long fontSize = compact ? c8.b_2.z(9) : c8.b_2.z(10);
            b3.l_2 fontWeight = isNew ? b3.l_2.h : b3.l_2.f;
            // When inline is set, the label's modifier gets the "ptt-inline-new" tag, whichever
            // label is shown.
            t0.e5_2.b(status, inline ? n2.l0_2.v(modifier, "ptt-inline-new") : modifier, color, null, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262056);
            // These three calls pair with the three e0 starts above, for the outer row, the column
            // and the status row. The status row is opened while the column is still open.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
