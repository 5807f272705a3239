package com.ralsazo.mohamed.Ola_graphically_T_2;

/**
 * The question set that Main2Activityclass3 loads (1: q.txt and a.txt, 2: question.txt and
 * answer.txt) and the number of its questions, set by MainActivity before it starts the quiz.
 */
public class some {
    /**
     * Static, so the values outlive the launcher screen; both read 0 until MainActivity sets them.
     */
    private static int set, total;

    public static int getSome() {
        return set;
    }

    public static void setSome(int some) {
        set = some;
    }

    public static int gettotal() {
        return total;
    }

    public static void settotal(int count) {
        total = count;
    }
}
