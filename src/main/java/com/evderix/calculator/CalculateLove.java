/*
 * Scores two names as a love percentage: the character codes of both upper-cased names are summed,
 * the sum is taken modulo 100, and anything under 50 goes through adjust, so every result lies
 * between 50 and 99.
 */
package com.evderix.calculator;

public class CalculateLove {

    public static int LoveResult(String name1, String name2) {

        name1 = name1.toUpperCase();
        name2 = name2.toUpperCase();

        char[] n1 = name1.toCharArray();
        char[] n2 = name2.toCharArray();

        int loveresult1 = 0;
        int loveresult2 = 0;
        int finallovevalue = 0;

        for (int i = 0; i < name1.length(); i++) {
            loveresult1 = loveresult1 + n1[i];
        }
        for (int j = 0; j < name2.length(); j++) {
            loveresult2 = loveresult2 + n2[j];
        }

        finallovevalue = loveresult1 + loveresult2;
        finallovevalue = finallovevalue % 100;

        // Example: A and B give 65 + 66 = 131, so 31, which adjust turns into 81.
        if (finallovevalue < 50)
            finallovevalue = adjust(finallovevalue);
        return finallovevalue;
    }

    // Lifts low scores into the 50..90 range
    static int adjust(int k) {
        if (k < 10) {
            return (k * 3) + 50;
        } else {
            k = k + 50;
            if (k > 90) {
                k = 70;
            }
            return k;
        }
    }
}
