/*
 * Stand-in for the liuli TimeSelector library (not served by any registry): a dialog to pick a
 * date, or a date and time, between a start and an end given as "yyyy-MM-dd HH:mm"; the choice is
 * handed back in the same format.
 */
package org.feezu.liuli.timeselector;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    public enum MODE {
        YMD, YMDHM
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start;
    private final Calendar end;
    private MODE mode = MODE.YMDHM;

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    /** Lenient, so "2020-12-1 24:00" is 2020-12-02 00:00; a date alone means its midnight. */
    private static Calendar parse(String text) {
        if (text == null) {
            return null;
        }
        String[] patterns = {FORMAT, "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(true);
            try {
                Calendar c = Calendar.getInstance();
                c.setTime(format.parse(text.trim()));
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                return c;
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    public void show() {
        if (start == null || end == null || end.before(start)) {
            Toast.makeText(context, "时间范围错误", Toast.LENGTH_SHORT).show();
            return;
        }
        final boolean withTime = mode != MODE.YMD;
        // The system DatePicker and TimePicker in an AlertDialog are used here, while the library
        // shows its own scrolling wheel pickers.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.setMinDate(start.getTimeInMillis());
        datePicker.setMaxDate(end.getTimeInMillis());
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);
        final TimePicker timePicker = new TimePicker(context);
        if (withTime) {
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(start.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(start.get(Calendar.MINUTE));
            layout.addView(timePicker);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(layout);
        new AlertDialog.Builder(context)
                .setView(scroll)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar chosen = Calendar.getInstance();
                        chosen.clear();
                        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        if (withTime) {
                            chosen.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                            chosen.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                            if (chosen.before(start)) {
                                chosen = (Calendar) start.clone();
                            } else if (chosen.after(end)) {
                                chosen = (Calendar) end.clone();
                            }
                        } else {
                            // Only the day counts: keep it within the start and end days, at 00:00.
                            Calendar first = dayOf(start);
                            Calendar last = dayOf(end);
                            if (chosen.before(first)) {
                                chosen = first;
                            } else if (chosen.after(last)) {
                                chosen = last;
                            }
                        }
                        handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(chosen.getTime()));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static Calendar dayOf(Calendar c) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return day;
    }
}
