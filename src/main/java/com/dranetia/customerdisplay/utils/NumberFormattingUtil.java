/*
 * Converts between numbers and display strings that use caller-chosen thousand and decimal
 * separators. convertLocaleDouble rewrites a user-formatted string into English notation and
 * parses it with parseEnglishNumber. getDecimalPlaceString rounds a value and prints it in English
 * notation. formatNumberStringToCurrency then treats the digits as a scaled integer, re-inserts
 * the decimal separator and groups the integer digits by threes. getDecimalPlaceQty picks three
 * places for fractional values and none for whole ones.
 */
package com.dranetia.customerdisplay.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberFormattingUtil {

    public static Double convertLocaleDouble(String input, int decimalPlace, String thousandchar, String decimalchar) {
        //get exact decimal separator(it varies as per locale settings)
        if (input.contains(decimalchar) && decimalPlace != 0) {
            // The decimal char is present and places are wanted, so the input is split at its
            // first occurrence. For example, "1.234,56" with thousand "." and decimal "," becomes
            // "1234.56".
            StringBuffer initexpr = new StringBuffer(input.substring(0, input.indexOf(decimalchar)));
            StringBuffer dexpr = new StringBuffer(input.substring(input.indexOf(decimalchar) + 1));
            // Non-digits, including a minus sign and thousand separators, are removed from the
            // integer part only; the fraction is kept as typed.
            var integerDigits = initexpr.toString().replaceAll("\\D", "");
            input = integerDigits + "." + dexpr.toString();
        } else if (input.contains(".") && !thousandchar.equals(".")) {
            // Reached when the decimal char is absent or places is zero. A "." is then read as the
            // decimal point unless it is the thousand separator, so "1,234.5" with thousand ","
            // becomes "1234.5".
            StringBuffer initexpr = new StringBuffer(input.substring(0, input.indexOf(".")));
            StringBuffer dexpr = new StringBuffer(input.substring(input.indexOf(".") + 1));
            var integerDigits = initexpr.toString().replaceAll("\\D", "");
            input = integerDigits + "." + dexpr.toString();
        } else if (input.contains(thousandchar)) {
            // No decimal point is recognised here, so every non-digit is dropped: "1.234" with
            // thousand "." becomes "1234".
            input = input.replaceAll("\\D", "");
        } else if(decimalPlace ==0){
            input = input.replaceAll("\\D", "");
        }
        return parseEnglishNumber(input);
    }

    public static double parseEnglishNumber(String txt) {

        NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
        try {
            // Parsing reads from the start and stops at the first character it cannot use. Text
            // with no leading number throws ParseException, and the method returns 0.0.
            return format.parse(txt).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0;

    }

    public static String getDecimalPlaceString(int decimalplace, double value, String thousandsep, String decimalsep) {
        double roundedValue = round(value, decimalplace);
        DecimalFormat decimalFormat = new DecimalFormat("0",
                DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        // A high fraction limit keeps DecimalFormat from rounding the already rounded value a
        // second time.
        decimalFormat.setMaximumFractionDigits(340);
        if (decimalplace == 0) {
            // At least one fraction digit guarantees a "." in the output, which the substring
            // below relies on.
            decimalFormat.setMinimumFractionDigits(1);
        } else {
            decimalFormat.setMinimumFractionDigits(decimalplace);
        }
        String val = decimalFormat.format(roundedValue);
        if (decimalplace == 0) {

            // Keeps only the integer digits, so 1234.0 becomes "1234".
            StringBuffer initexpr = new StringBuffer(val.substring(0, val.indexOf(".")));
            val = initexpr.toString();
        } else {
            StringBuffer dexpr = new StringBuffer(val.substring(val.indexOf(".") + 1));
            if (dexpr.length() < decimalplace) {
                int diff = decimalplace - dexpr.length();
                for (int i = 0; i < diff; i++) {
                    val = val + "0";
                }

            }


        }

        try {
            // The "." is stripped there, and the last decimalplace digits become the fraction. For
            // example, 1234.5 with 2 places gives "1234.50", then the digits "123450", then
            // "1,234.50" with "," and ".". Any exception yields an empty string.
            return formatNumberStringToCurrency(val, decimalplace, thousandsep, decimalsep);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDecimalPlaceQty(double value, String thousandsep, String decimalsep) {
        // formatNumberStringToCurrency drops the minus sign along with every other non-digit, so
        // the sign is added back here. For example, -2.5 becomes "-2.500" and 3.0 becomes "3".
        String sign = value < 0 ? "-" : "";
        if ((int) Math.abs(value) < Math.abs(value)) {
            return sign+getDecimalPlaceString(3, value, thousandsep, decimalsep);
        } else {
            return sign+getDecimalPlaceString(0, value, thousandsep, decimalsep);

        }
    }

    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        // Scales, rounds to the nearest long with halves going up, and scales back. For example,
        // 1.236 with 2 places gives 123.6, then 124, then 1.24.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
    /**
     * The input is the digits of an already scaled value, and the last decimalPlaces digits are the
     * fraction. Zero-padding to decimalPlaces+1 keeps one integer digit, so "5" with 2 places
     * becomes "0.05".
     */
    public static String formatNumberStringToCurrency(String str, int decimalPlaces, String thousandsep, String decimalsep) {
        // Drops the "." from getDecimalPlaceString and any sign, so the result is always unsigned.
        str = str.replaceAll("\\D", "");
        if (str.length() < decimalPlaces + 1) {
            if (decimalPlaces == 0) {
                return formatStringWithOnlyThousandSeparator(str, thousandsep);
            }
            int diff = (decimalPlaces + 1) - str.length();
            for (int i = 0; i < diff; i++) {
                str = "0" + str;
            }
            return formatStringWithSeparators(str, decimalPlaces, decimalsep, thousandsep);
        } else {
            if (decimalPlaces == 0) {
                return formatStringWithOnlyThousandSeparator(str, thousandsep);
            }
            return formatStringWithSeparators(str, decimalPlaces, decimalsep, thousandsep);
        }
    }
    public static String formatStringWithOnlyThousandSeparator(String txtinput, String thousandsep) {
        // The BigDecimal round trip removes leading zeros, so "007" is grouped as "7".
        BigDecimal parsed = new BigDecimal(txtinput);
        StringBuffer afinput = new StringBuffer(parsed.toString());
        int afinputlen = afinput.length();
        if (afinputlen > 3) {
            // The separator count is (length-1)/3, which gives 1 for six digits rather than 2, so
            // no separator lands in front.
            int div = (afinputlen / 3);
            if (afinputlen % 3 == 0)
                div = div - 1;

            int diff = 3;
            for (int i = 0; i < div; i++) {
                // Inserting from the right at length-3, then length-6 and so on leaves the
                // positions to the left unchanged. For example, "1234567" becomes "1234,567" and
                // then "1,234,567".
                afinput.insert(afinputlen - diff, thousandsep);
                diff = diff + 3;
            }
        }
        String resstr = afinput.toString();
        Pattern pat = Pattern.compile("\\s$");
        Matcher mat = pat.matcher(resstr);
        if (mat.find()) {
            return mat.replaceAll("");
        } else {
            return resstr;
        }
    }
    private static String formatStringWithSeparators(String txtinput, int places, String locdecimal, String locgrouping) {
        int inputLength = txtinput.length();
        StringBuffer afinput = new StringBuffer(txtinput);
        // Marks the fraction at places digits from the right. For example, "00005" with 2 places
        // becomes "000.05", which BigDecimal prints as "0.05".
        afinput.insert(inputLength - places, ".");

        BigDecimal parsed = new BigDecimal(afinput.toString());
        StringBuffer fmtamt = new StringBuffer(parsed.toString());

        StringBuffer initexpr = new StringBuffer(fmtamt.substring(0, fmtamt.indexOf(".")));
        StringBuffer dexpr = new StringBuffer(fmtamt.substring(fmtamt.indexOf(".") + 1, fmtamt.length()));

        int intexprlen = initexpr.length();
        if (intexprlen > 3) {
            int div = (intexprlen / 3);
            if (intexprlen % 3 == 0)
                div = div - 1;

            int diff = 3;
            for (int i = 0; i < div; i++) {
                initexpr.insert(intexprlen - diff, locgrouping);
                diff = diff + 3;
            }
        }
        // Integer digits grouped the same way as formatStringWithOnlyThousandSeparator, then the
        // caller's decimal separator, then the fraction. For example, "123456789" with 2 places
        // gives "1,234,567.89".
        String resstr = initexpr.toString() + locdecimal + dexpr.toString();
        Pattern pat = Pattern.compile("\\s$");
        Matcher mat = pat.matcher(resstr);
        if (mat.find()) {
            return mat.replaceAll("");
        } else {
            return resstr;
        }
    }

}
