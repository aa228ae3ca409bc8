/*
 * Converts between millisecond timestamps, Date objects and formatted strings. It also renders
 * elapsed durations, relative labels such as recently, today or yesterday, and traffic amounts
 * with an MB or GB unit. getFormatTime and getTimeMillis are the shared building blocks that the
 * other methods call. Except in the mm:ss helper, every formatter uses the device's default time
 * zone.
 */
package com.dalsatix.feidao.utils;

import android.content.Context;
import android.widget.TextView;

import com.dalsatix.feidao.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Description 日期处理工具类
 */
public class WonderfulDateUtils {


    /** 精确到时分秒 */
    public static String getDateContainHour(Long date) {
        // Hours are not wrapped at 24 and no part is zero-padded: 3725000 ms gives hour 1, total
        // minutes 62, minute 2, second 5, so "1:2:5".
        long hour=date/1000/3600;
        long now=date/1000/60;
        long s=date/1000;
        long second=s%60;
        long minutes=now%60;
        return hour+":"+minutes+":"+second;

    }


    /** 将毫秒数格式化为mm:ss */
    public static String getDate(Long date){
        // Formats in GMT, so no zone offset shifts the minutes, and parses back in the default time
        // zone, keeping only minute and second. For example, 125000 ms gives "02:05".
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        String dateString = formatter.format(date);
        formatter.setTimeZone(TimeZone.getDefault());
        Date date1 = null;
        try {
            date1 = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getFormatTime("mm:ss",date1);
    }

    /**
     * 获取当前日期的指定格式的字符串。默认为yyyy-MM-dd HH:mm:ss
     *
     * @param format
     *            指定的日期时间格式，若为null或""则使用默认格式
     * @param date1
     *            指定需要格式化的时间
     * @return
     */
    public static String getFormatTime(String format, Date date1) {

        // An empty format or a null date falls back to the full pattern and the current time.
        if (WonderfulStringUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        if (date1 == null) {
            date1 = new Date();
        }

        SimpleDateFormat formatter = new SimpleDateFormat(format);

        return formatter.format(date1);
    }

    /**
     * 获取date字符串指定格式的毫秒数
     * 日期字符串转时间毫秒数（字符串格式为"yyyy-MM-dd HH:mm:ss"）
     *
     * @param format
     * @param date
     */
    public static long getTimeMillis(String format, String date) {
        long time = 0;

        if (WonderfulStringUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        // A failed parse is only printed and returns 0, which callers see as the epoch.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date date2 = sdf.parse(date);
            time = date2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * 时间戳转时间，按指定格式截取精度
     * 时间戳为：毫秒数
     * @param date
     * @return
     */
    public static Date getDate(String ptn, Long date){
        // Formatting and parsing back with the same pattern truncates to that pattern's precision.
        // For example "yyyy-MM-dd" drops the time of day, giving local midnight. Returns null when
        // the pattern cannot be parsed back.
        SimpleDateFormat formatter = new SimpleDateFormat(ptn);
        String dateString = formatter.format(date);
        Date date1 = null;
        try {
            date1 = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1;
    }

    /**
     * 按指定格式将日期字符串解析为Date
     * @param dateString
     * @return
     */
    public static Date getDateTransformString(String dateString, String format){
        // Returns null when the string does not match the format.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date date1 = null;
        try {
            date1 = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  date1;
    }

    /**
     * 时间戳转化为时间
     * @param timet
     * @return
     */
    public static String times(String timet){
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int i = Integer.parseInt(timet);
        // The input is in seconds; multiplying by 1000L in long arithmetic avoids int overflow.
        // Text outside int range throws NumberFormatException.
        return sdf.format(new Date(i*1000L));
    }

    /**
     * 获取不同格式的时间
     * @param dateTime
     * @return
     */
    public static String getDifferentDate(String dateTime,Context context) {
        String timeStr = "";
        try {
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            // Expects "yyyy-MM-dd HH:mm:ss"; an unparseable string yields 0, so the elapsed time
            // is huge and the plain date branch is taken.
            long completeTime = getTimeMillis("",dateTime);
            long longTime = curDate.getTime() - completeTime;
            long day = longTime / (1000 * 60 * 60 * 24);
            long hour = (longTime-day*1000*60*60*24)/(1000 * 60 * 60);
            long minute = (longTime-day*1000*60*60*24-hour*1000*60*60)/(1000 * 60);

            // Characters 8 to 10 are the day of month. The time part is " HH:mm" with its leading
            // space, made by cutting the date and the ":ss".
            long itemDay = Long.valueOf(dateTime.substring(8, 10));

            long currentDay = Long.valueOf(getFormatTime("", curDate).substring(8, 10));

            String timePart = dateTime.substring(10, dateTime.length() - 3);

            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);

            //输出，以天、小时、分钟为单位 的相对时间
            if(day == 0 && itemDay==currentDay) {
                if (hour==0 && minute<5){
                    timeStr = context.getString(R.string.date_recently);
                }else{
                    timeStr = context.getString(R.string.date_today) + timePart;
                }
            }else if (getFormatTime("yyyy-MM-dd", yesterday.getTime()).equals(dateTime.substring(0, 10))){
                timeStr = context.getString(R.string.date_yesterday) + timePart;
            }else{
                timeStr = dateTime.substring(0, dateTime.length() - 3);
            }
        } catch (Exception e) {
            // Any failure, such as a string too short for the substrings, returns the input
            // unchanged.
            e.printStackTrace();
            return dateTime;
        }

        return timeStr;
    }

    public static String getChangeFlux(String data, Context context, TextView text){

        float f=0;
        try {
            f = Float.valueOf(data).floatValue();
        }catch (Exception e){
            e.printStackTrace();
        }

        // The input is taken as MB and divided by 1024. Above 1 the label shows GB and the value
        // comes from getDigitalWithTwo: "2048" gives 2.0. Otherwise the label shows MB with the
        // raw value: "512" gives "512.0", and exactly "1024" gives "1024.0" in MB. Unparseable
        // input counts as 0 MB.
        double result= (double)f / (1024);

        String returnFlux="";
        if (result>1){
            text.setText(context.getString(R.string.level_flow,context.getString(R.string.text_gb)));
            returnFlux = String.valueOf(WonderfulMathUtils.getDigitalWithTwo(result));
        }else{
            text.setText(context.getString(R.string.level_flow,context.getString(R.string.text_mb)));
            returnFlux = String.valueOf((double) f);
        }


        return returnFlux;
    }
}
