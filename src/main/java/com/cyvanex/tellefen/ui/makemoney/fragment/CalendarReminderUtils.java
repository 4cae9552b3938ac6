/*
 * Inserts a repeating event into the device calendar through the CalendarContract provider. It
 * then adds a reminder row, linked to the event by the id taken from the URI that the event insert
 * returns.
 */
package com.cyvanex.tellefen.ui.makemoney.fragment;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Puts the sign-in reminder in the phone's calendar: a daily event at the given hour, from the
 * next such hour on, with an alert when it starts. Without a calendar account or the calendar
 * permission nothing is added and false is returned.
 */
public class CalendarReminderUtils {

    public static boolean addCalendarEvent(Context context, String title, String description, int hourOfDay) {
        try {
            long calendarId = -1;
            // Only the first calendar row the provider returns is used. Without the calendar
            // permission, the query throws a SecurityException, which the outer catch turns into
            // false.
            try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    calendarId = cursor.getLong(0);
                }
            }
            if (calendarId < 0) {
                return false;
            }
            Calendar start = Calendar.getInstance();
            // The check is >=, so the requested hour counts as passed once it has begun. With
            // hourOfDay 9, at 9:30 or at exactly 9:00 the start moves to 9:00 tomorrow. At 8:30 it
            // stays at 9:00 today.
            if (start.get(Calendar.HOUR_OF_DAY) >= hourOfDay) {
                start.add(Calendar.DAY_OF_MONTH, 1);
            }
            start.set(Calendar.HOUR_OF_DAY, hourOfDay);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, start.getTimeInMillis());
            // The length is given as an ISO 8601 duration of ten minutes. A recurring event
            // carries DURATION with its RRULE instead of an end time.
            event.put(CalendarContract.Events.DURATION, "PT10M");
            event.put(CalendarContract.Events.RRULE, "FREQ=DAILY");
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (uri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // Long.parseLong throws NumberFormatException if the last path segment is missing or
            // not a number. That exception is an IllegalArgumentException, so it is caught below
            // and ends in false.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
            // Zero minutes makes the alert fire at the event's start time.
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // If this insert fails, the event is already in the calendar, yet the method still
            // returns false.
            return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (SecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
