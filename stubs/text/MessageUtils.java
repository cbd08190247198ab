// Stand-in for Kotlin stdlib's index-check message helpers, named text.MessageUtils by the code.
package text;

public class MessageUtils {
    public static String rangeMessage(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static StringBuilder rangeBuilder(String firstLabel, int first, String secondLabel, int second, String thirdLabel) {
        return new StringBuilder().append(firstLabel).append(first).append(secondLabel).append(second).append(thirdLabel);
    }
}
