/*
 * Loads the word list on first use and, for each message, replaces every occurrence of each word
 * with as many asterisks as the word has characters. getFilterString is synchronized, so the lazy
 * load and the shared list are used by one thread at a time.
 */
package org.cocos2dx.platform;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Masks the words of filter_words.txt (one a line, beside this class) in chat text: each
 * character of a listed word becomes '*'. Longer words are masked first.
 */
public class TexasWordsFilter {
    private static List<String> words;

    public static synchronized String getFilterString(String msg) {
        if (msg == null) {
            return null;
        }
        String result = msg;
        for (String word : getWords()) {
            // replace matches the literal text, case-sensitively; no patterns are involved.
            result = result.replace(word, mask(word.length()));
        }
        return result;
    }

    private static String mask(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    private static List<String> getWords() {
        if (words == null) {
            words = new ArrayList<>();
            try (InputStream in = TexasWordsFilter.class.getResourceAsStream("filter_words.txt")) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty()) {
                        words.add(line.trim());
                    }
                }
            } catch (IOException e) {
                DouzhiUtils.DebugLog("filter words unreadable: " + e);
            }
            // Longest first, so a word containing a shorter one is masked whole: with "ab" and
            // "abc", "abcd" becomes "***d", where the other order gives "**cd".
            words.sort((a, b) -> b.length() - a.length());
        }
        return words;
    }
}
