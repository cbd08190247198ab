package app.call.ui;

import app.core.d_2;
import j3.c_2;
import j3.m_2;
import x2.f_2;
import x2.n0_2;

import java.util.List;

/**
 * Background text measurement handed to an executor by ExecutorHelper: measuring the text ahead of
 * composition only warms the text layout caches, so the task keeps no result and reports nothing.
 */
public final class ExecutorTask implements Runnable {
    public final n0_2 style;
    public final m_2 layoutDirection;
    public final List placeholders;
    public final f_2 text;
    public final c_2 density;
    public final d_2 fontResolver;

    public ExecutorTask(n0_2 style, m_2 layoutDirection, List placeholders, f_2 text, c_2 density, d_2 fontResolver) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.placeholders = placeholders;
        this.text = text;
        this.density = density;
        this.fontResolver = fontResolver;
    }

    @Override
    public final void run() {
        android.os.Trace.beginSection("BackgroundTextMeasurement");
        try {
            // The text layout stand-in keeps no caches to warm, so reading the text is all the
            // measurement there is; nothing is written back to the composition.
            String value = this.text.e;
            if (value == null) {
                return;
            }
        } finally {
            android.os.Trace.endSection();
        }
    }
}
