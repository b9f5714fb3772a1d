// Stand-in for wotd.EncryptedWords (the app's hidden word-of-the-day data, not available here).
// It holds no words: the encrypted list is empty, so the app's "no word of the day" path runs.
package wotd;

public class EncryptedWords {
    public byte[] json() {
        return new byte[0];
    }
}
