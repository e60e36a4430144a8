/*
 * Formats messages leniently. Each "%s" in the template is replaced in order by an argument's
 * string form, and an argument whose toString throws is rendered as a marker. For example,
 * ("x=%s", 1, 2) gives "x=1 [2]", and ("a %s b %s", 1) gives "a 1 b %s".
 */
package app.auth;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Strings {
    public static String lenientFormat(String template, Object... args) {
        // turn every argument into a string before substituting them into the '%s' placeholders
        for (int i = 0; i < args.length; i++) {
            // The caller's array is overwritten in place with the string forms.
            args[i] = lenientToString(args[i]);
        }
        // Capacity is only a size hint: the template length plus 16 characters per argument.
        StringBuilder builder = new StringBuilder(
            template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            // Resumes the search just after the two characters of "%s".
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Arguments left over after the placeholders run out are appended as " [a, b]".
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
    
    private static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        }
        catch (Exception e) {
            // toString failed, so the object is identified by class name and identity hash
            // instead. That form cannot throw.
            String objectToString = o.getClass().getName() + '@'
                + Integer.toHexString(System.identityHashCode(o));
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for "
                + objectToString, e);
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }
}
