/*
 * Renders a message as an indented text dump for debugging, by reflecting on its class's declared
 * methods. toDebugString writes the header and calls appendMessage. appendMessage walks the
 * get-methods in sorted name order, decides for each whether it is a repeated, map or single field
 * and whether it holds a value, then passes the snake-case name and the value to appendField.
 * appendField prints one line or block per value, recursing into lists, maps and nested messages
 * with two more spaces of indent. Extension fields and unknown fields come last.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class ProtoTextFormat {
    /**
     * The result starts with "# " and header, no newline after it; each field then begins on its
     * own line at indent 0.
     */
    public static String toDebugString(ProtoMessage message, String header) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ").append(header);
        appendMessage(message, sb, 0);
        return sb.toString();
    }

    /**
     * Prints obj under the name str at indent i. A List or Map prints nothing itself: each element
     * or entry is printed under the same name, so an empty one adds no output, and a list of three
     * gives three lines such as "tag: x".
     */
    public static final void appendField(StringBuilder sb, int i, String str, Object obj) {
        if (obj instanceof List) {
            Iterator it = ((List) obj).iterator();
            while (it.hasNext()) {
                appendField(sb, i, str, it.next());
            }
            return;
        }
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                appendField(sb, i, str, (Map.Entry) it2.next());
            }
            return;
        }
        // The line break comes before each value, so the output never ends with one and the first
        // field begins on the line after the header.
        sb.append('\n');
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(' ');
        }
        sb.append(str);
        // Strings are converted to their UTF-8 bytes so they are escaped the same way as byte
        // fields.
        if (obj instanceof String) {
            sb.append(": \"");
            sb.append(TextEscaper.escapeBytes(ProtoBytes.copyFromUtf8((String) obj)));
            sb.append('\"');
            return;
        }
        if (obj instanceof ProtoBytes) {
            sb.append(": \"");
            sb.append(TextEscaper.escapeBytes((ProtoBytes) obj));
            sb.append('\"');
            return;
        }
        if (obj instanceof GeneratedProtoMessage) {
            sb.append(" {");
            // A nested message recurses at indent i + 2, and its closing brace returns to indent
            // i. Example at indent 0: "inner {", then "  x: 1", then "}".
            appendMessage((GeneratedProtoMessage) obj, sb, i + 2);
            sb.append("\n");
            for (int i3 = 0; i3 < i; i3++) {
                sb.append(' ');
            }
            sb.append("}");
        } else {
            // Numbers, booleans, enums and any other type print through toString. A null value
            // matches no type test and throws NullPointerException here.
            if (!(obj instanceof Map.Entry)) {
                sb.append(": ");
                sb.append(obj.toString());
                return;
            }
            // A map entry prints as a block with "key" and "value" fields, each dispatched by type
            // again, so a message value nests one level deeper.
            sb.append(" {");
            Map.Entry entry = (Map.Entry) obj;
            int nestedIndent = i + 2;
            appendField(sb, nestedIndent, "key", entry.getKey());
            appendField(sb, nestedIndent, "value", entry.getValue());
            sb.append("\n");
            for (int i5 = 0; i5 < i; i5++) {
                sb.append(' ');
            }
            sb.append("}");
        }
    }

    public static void appendMessage(ProtoMessage message, StringBuilder sb, int i) {
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        TreeSet<String> treeSet = new TreeSet();
        // Only methods declared on the message's own class are seen, not inherited ones.
        for (Method method2 : message.getClass().getDeclaredMethods()) {
            // map2 holds every declared method by name, and map holds only those without
            // parameters. For an overloaded name, each map keeps whichever method was put last.
            map2.put(method2.getName(), method2);
            if (method2.getParameterTypes().length == 0) {
                map.put(method2.getName(), method2);
                if (method2.getName().startsWith("get")) {
                    // The TreeSet sorts getter names, so fields print in alphabetical order of
                    // their accessors.
                    treeSet.add(method2.getName());
                }
            }
        }
        for (String str : treeSet) {
            String strSubstring = str.startsWith("get") ? str.substring(3) : str;
            // Repeated field: getFooBarList with a List return type prints as "foo_bar". Names
            // ending in OrBuilderList and a bare getList are excluded.
            if (strSubstring.endsWith("List") && !strSubstring.endsWith("OrBuilderList") && !strSubstring.equals("List")) {
                String fieldName = strSubstring.substring(0, 1).toLowerCase() + strSubstring.substring(1, strSubstring.length() - "List".length());
                Method method3 = (Method) map.get(str);
                if (method3 != null && method3.getReturnType().equals(List.class)) {
                    appendField(sb, i, toSnakeCase(fieldName), GeneratedProtoMessage.invokeGetter(method3, message));
                    continue;
                }
            }
            if (strSubstring.endsWith("Map") && !strSubstring.equals("Map")) {
                String fieldName = strSubstring.substring(0, 1).toLowerCase() + strSubstring.substring(1, strSubstring.length() - "Map".length());
                Method method4 = (Method) map.get(str);
                // Only public, non-deprecated accessors returning Map qualify. A getter that fails
                // any of these checks falls through to the single-field test below.
                if (method4 != null && method4.getReturnType().equals(Map.class) && !method4.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method4.getModifiers())) {
                    appendField(sb, i, toSnakeCase(fieldName), GeneratedProtoMessage.invokeGetter(method4, message));
                    continue;
                }
            }
            // A single field needs a set-method of the same name with any number of parameters;
            // getters without one print nothing.
            if (map2.get("set" + strSubstring) != null) {
                if (strSubstring.endsWith("Bytes")) {
                    // getFooBytes is skipped when getFoo also exists, so the field is printed
                    // once, through getFoo.
                    if (map.containsKey("get" + strSubstring.substring(0, strSubstring.length() - "Bytes".length()))) {
                        continue;
                    }
                }
                String fieldName = strSubstring.substring(0, 1).toLowerCase() + strSubstring.substring(1);
                Method method5 = (Method) map.get("get" + strSubstring);
                Method method6 = (Method) map.get("has" + strSubstring);
                if (method5 != null) {
                    Object objValue = GeneratedProtoMessage.invokeGetter(method5, message);
                    // Without a has-method, fields holding their default value are skipped
                    if (method6 == null) {
                        if (objValue instanceof Boolean) {
                            if (!((Boolean) objValue).booleanValue()) {
                                continue;
                            }
                        } else if (objValue instanceof Integer) {
                            if (((Integer) objValue).intValue() == 0) {
                                continue;
                            }
                        } else if (objValue instanceof Long) {
                            if (((Long) objValue).longValue() == 0) {
                                continue;
                            }
                        } else if (objValue instanceof Float) {
                            if (((Float) objValue).floatValue() == 0.0f) {
                                continue;
                            }
                        } else if (objValue instanceof Double) {
                            if (((Double) objValue).doubleValue() == 0.0d) {
                                continue;
                            }
                        } else if (objValue instanceof String) {
                            if (objValue.equals("")) {
                                continue;
                            }
                        } else if (objValue instanceof ProtoBytes) {
                            if (objValue.equals(ProtoBytes.EMPTY)) {
                                continue;
                            }
                        } else if (objValue instanceof ProtoMessage
                                ? objValue == ((ProtoMessage) objValue).getDefaultInstance()
                                : objValue instanceof Enum && ((Enum) objValue).ordinal() == 0) {
                            // A message counts as default when it is the very object returned by
                            // getDefaultInstance, and an enum when its ordinal is 0.
                            continue;
                        }
                    } else if (!((Boolean) GeneratedProtoMessage.invokeGetter(method6, message)).booleanValue()) {
                        continue;
                    }
                    appendField(sb, i, toSnakeCase(fieldName), objValue);
                }
            }
        }
        if (message instanceof ExtendableProtoMessage) {
            ExtensionFields extensionFields = ((ExtendableProtoMessage) message).extensions;
            // Extension fields follow the named ones, each under its field number in brackets.
            for (Map.Entry<Integer, Object> entry : extensionFields.fields.entrySet()) {
                appendField(sb, i, "[" + entry.getKey() + "]", entry.getValue());
            }
        }
        // The cast requires message to be a GeneratedProtoMessage, or it throws
        // ClassCastException. Unknown fields print after all others, at the same indent.
        UnknownFieldData unknownFields = ((GeneratedProtoMessage) message).unknownFields;
        if (unknownFields != null) {
            unknownFields.printTo(sb, i);
        }
    }

    /**
     * Puts an underscore before each uppercase letter and lowercases it: "fooBar" becomes
     * "foo_bar", and "uRLValue", from getURLValue, becomes "u_r_l_value". Callers lowercase the
     * first letter beforehand, so results do not start with an underscore.
     */
    public static final String toSnakeCase(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char cCharAt = str.charAt(i);
            if (Character.isUpperCase(cCharAt)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(cCharAt));
        }
        return sb.toString();
    }
}
