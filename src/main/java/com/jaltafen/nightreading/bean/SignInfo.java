/*
 * Holds the sign-in state read from a response, with the per-day rewards nested in config. The
 * class offers only getters, so it is read-only to the rest of the app.
 */
package com.jaltafen.nightreading.bean;

/**
 * Sign-in state: coins, consecutive days, today's reward (0 = not signed today) and the reward per
 * day of the week.
 */
public class SignInfo {

    private int coin;
    private int day;
    /**
     * A missing value leaves isSign at 0, which reads as not signed today.
     */
    private int isSign;
    private ConfigBean config;

    public int getCoin() {
        return coin;
    }

    public int getDay() {
        return day;
    }

    public int getIsSign() {
        return isSign;
    }

    public ConfigBean getConfig() {
        return config;
    }

    /**
     * The seven rewards are separate fields, so picking the reward for day n (1 to 7) means
     * choosing among getDay1 through getDay7. Each is 0 when the response omits it.
     */
    public static class ConfigBean {

        private int day1;
        private int day2;
        private int day3;
        private int day4;
        private int day5;
        private int day6;
        private int day7;

        public int getDay1() {
            return day1;
        }

        public int getDay2() {
            return day2;
        }

        public int getDay3() {
            return day3;
        }

        public int getDay4() {
            return day4;
        }

        public int getDay5() {
            return day5;
        }

        public int getDay6() {
            return day6;
        }

        public int getDay7() {
            return day7;
        }
    }
}
