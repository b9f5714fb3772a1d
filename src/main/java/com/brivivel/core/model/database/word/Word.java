/*
 * Holds one day's word with its colour as a name. WordStamp turns it into a snapshot with the name
 * mapped to a WordColors int. WordStamp's equals and hashCode compare day, word and colour int. So
 * stamps built from Words with equal fields are equal, even though Word itself defines no equals.
 */
package com.brivivel.core.model.database.word;

import com.brivivel.core.utils.CrashlyticsLogger;

import java.util.Objects;

import colors.WordColors;

public class Word {
    private int day;
    private String word;
    private String colour;

    public String getColour() {
        return colour;
    }

    public int getDay() {
        return day;
    }

    public String getWord() {
        return word;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public static class WordStamp {

        private int day;
        private String word;
        private int colour;

        /**
         * The colour is resolved once at construction, so changing the Word afterwards does not
         * change the stamp.
         */
        public WordStamp(Word word) {
            this.day = word.getDay();
            this.word = word.getWord();
            this.colour = getColorFromString(word.getColour());
        }

        /**
         * Matching is exact and case-sensitive: "green" or "Red" is logged and mapped to BLUE, the
         * same int as "Blue". A null colour makes the string switch throw NullPointerException.
         */
        private int getColorFromString(String colour) {
            switch (colour) {
                case "Green":
                    return WordColors.GREEN;
                case "Blue":
                    return WordColors.BLUE;
                case "Orange":
                    return WordColors.ORANGE;
                case "Grey":
                    return WordColors.GREY;
                case "Pink":
                    return WordColors.PINK;
                default:
                    CrashlyticsLogger.logMessage("isuue with finding color for: " + colour);
                    return WordColors.BLUE;
            }
        }

        /**
         * equals calls this on the other object, so a subclass that overrides it can refuse
         * equality in both directions.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof WordStamp;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof WordStamp)) return false;
            final WordStamp other = (WordStamp) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getDay() != other.getDay()) return false;
            // Objects.equals treats two null words as equal and does not throw when only one is
            // null.
            if (!Objects.equals(this.getWord(), other.getWord())) return false;
            if (this.getColour() != other.getColour()) return false;
            return true;
        }

        public int getColour() {
            return this.colour;
        }

        public int getDay() {
            return this.day;
        }

        public String getWord() {
            return this.word;
        }

        @Override
        public int hashCode() {
            // Example: day 3, a null word and colour c give ((1*59+3)*59+43)*59+c, which is
            // 218359+c.
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getDay();
            final Object $word = this.getWord();
            result = result * PRIME + ($word == null ? 43 : $word.hashCode());
            result = result * PRIME + this.getColour();
            return result;
        }

    }
}
