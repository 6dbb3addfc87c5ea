/*
 * A process-wide static with no reset of its own; AppTest zeroes it before each test.
 */
package util;

/**
 * How many times the rate dialog was put off with "remind later".
 */
public class ReminderCounter {
    public static int count;
}
