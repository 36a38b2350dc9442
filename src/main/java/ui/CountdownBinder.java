/*
 * Writes a premium countdown into a RadioButton's label. The string resource used depends on which
 * of prefix, suffix and the remaining time are set. The text is parsed as HTML only when a suffix
 * is present. prefix and suffix are plain fields that the caller must set before calling
 * updateCountdownText.
 */
package ui;

import ru.zendetec.pinterest.downloader.R;
import android.content.Context;
import android.widget.RadioButton;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleObserver;

import com.mobilefuse.sdk.h;

import java.util.Arrays;

import lazy.LazyValue;

public final class CountdownBinder implements LifecycleObserver {
    /**
     * Starts null; while it stays null, updateCountdownText clears the label.
     */
    public String prefix;

    public String suffix;

    public final RadioButton radioButton;

    public final LazyValue ticker;

    public CountdownBinder(RadioButton radioButton) {
        this.radioButton = radioButton;
        this.ticker = new LazyValue(new h(this, 29));
    }

    /**
     * With no prefix the text is null. A prefix alone uses premium_countdown_prefix. A prefix and
     * suffix with no time use premium_countdown, and all three add a formatted time. l is the
     * remaining time in milliseconds.
     */
    public final void updateCountdownText(Long l) {
        CharSequence charSequence;
        String prefix = this.prefix;
        CharSequence text = null;
        RadioButton radioButton = this.radioButton;
        if (prefix != null) {
            String suffix = this.suffix;
            if (suffix != null) {
                if (l != null) {
                    Context context = radioButton.getContext();
                    Object[] formatArgs = new Object[3];
                    formatArgs[0] = this.prefix;
                    formatArgs[1] = suffix;
                    Context timeContext = radioButton.getContext();
                    timeContext.getClass();
                    String timeFormat = timeContext.getString(R.string.timer_format);
                    timeFormat.getClass();
                    Object[] timeArgs = new Object[4];
                    long longValue = l.longValue();
                    // Split the remaining milliseconds into days, hours, minutes and seconds
                    timeArgs[0] = Long.valueOf(longValue / 86400000);
                    // For example, 90061000 ms gives 1 day, 25%24 = 1 hour, 1501%60 = 1 minute and
                    // 90061%60 = 1 second. The day count is never wrapped.
                    timeArgs[1] = Long.valueOf((longValue / 3600000) % 24);
                    timeArgs[2] = Long.valueOf((longValue / 60000) % 60);
                    timeArgs[3] = Long.valueOf((longValue / 1000) % 60);
                    // timer_format must take four arguments in the order days, hours, minutes,
                    // seconds.
                    formatArgs[2] = String.format(timeFormat, Arrays.copyOf(timeArgs, 4));
                    // The formatted time becomes the third argument, after prefix and suffix, and
                    // the whole string is parsed as HTML.
                    charSequence = HtmlCompat.fromHtml(context.getString(R.string.premium_countdown_time, formatArgs), 63);
                } else {
                    charSequence = HtmlCompat.fromHtml(radioButton.getContext().getString(R.string.premium_countdown, this.prefix, suffix), 63);
                }
                text = charSequence;
                text.getClass();
            } else {
                // Without a suffix the prefix string is used as plain text, not HTML, whether or
                // not a time is given.
                text = radioButton.getContext().getString(R.string.premium_countdown_prefix, this.prefix);
                text.getClass();
            }
        }
        // text is still null here when prefix is null, which clears the button's label.
        radioButton.setText(text);
    }
}
