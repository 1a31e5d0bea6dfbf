// Stand-in for Kawa's gnu.kawa.functions.Format: only the members this app calls.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int i, Object... args) {
    String format = args[i].toString();
    StringBuilder sb = new StringBuilder();
    int next = i + 1;
    for (int k = 0; k < format.length(); k++) {
      char c = format.charAt(k);
      char d = k + 1 < format.length() ? format.charAt(k + 1) : 0;
      // Unlike Kawa, this expands only ~A and ~~, and other directives stay as literal text.
      if (c == '~' && (d == 'A' || d == '~')) {
        sb.append(d == 'A' ? args[next++] : "~");
        k++;
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }
}
