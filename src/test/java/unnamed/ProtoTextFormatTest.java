/*
 * Checks ProtoTextFormat.toDebugString, which prints a message as protobuf text. The output is a
 * "# name" header, then one line per field read through the public getters, sorted by field name
 * with camelCase turned into snake_case, then unknown and extension fields by number. The test
 * messages copy generated ones with hand-written getters, setters and has-methods. The expected
 * output shows which default fields are skipped, and how has-methods, nested messages, maps,
 * repeated fields and escaped bytes print.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ProtoTextFormatTest {

    public enum Color { RED, BLUE }

    /** A message shaped like a generated one: public getters, setters, has-methods for two fields. */
    public static final class Msg extends GeneratedProtoMessage {
        /**
         * getChild falls back to this shared instance when no child is set, so it never returns
         * null.
         */
        static final Msg DEFAULT = new Msg();
        String name = "";
        ProtoBytes payload = ProtoBytes.EMPTY;
        int count;
        boolean flag;
        Color color = Color.RED;
        int level;
        boolean hasLevel;
        Msg child;
        List<String> tagNames = new ArrayList<>();
        Map<String, Integer> scores = new LinkedHashMap<>();

        public Msg getDefaultInstance() { return DEFAULT; }
        public String getName() { return name; }
        public void setName(String v) { name = v; }
        /**
         * This bytes view of name has a setter that does nothing, and the expected output has no
         * name_bytes line, so the pair is not printed as a field of its own.
         */
        public ProtoBytes getNameBytes() { return ProtoBytes.copyFromUtf8(name); }
        public void setNameBytes(ProtoBytes v) { }
        public ProtoBytes getPayload() { return payload; }
        public void setPayload(ProtoBytes v) { payload = v; }
        public int getCount() { return count; }
        public void setCount(int v) { count = v; }
        public boolean getFlag() { return flag; }
        public void setFlag(boolean v) { flag = v; }
        public Color getColor() { return color; }
        public void setColor(Color v) { color = v; }
        public int getLevel() { return level; }
        /**
         * Setting level also marks it as present, so a level of 0 is printed while an unset level
         * is not.
         */
        public void setLevel(int v) { level = v; hasLevel = true; }
        public boolean hasLevel() { return hasLevel; }
        public Msg getChild() { return child != null ? child : DEFAULT; }
        public void setChild(Msg v) { child = v; }
        public boolean hasChild() { return child != null; }
        public List<String> getTagNamesList() { return tagNames; }
        public Map<String, Integer> getScoresMap() { return scores; }
    }

    @Test
    public void toDebugStringPrintsEveryKindOfField() {
        Msg inner = new Msg();
        inner.name = "in";
        Msg msg = new Msg();
        msg.name = "hi";
        // Bytes print with escapes: the newline as \n, the quote as \", and the two UTF-8 bytes of
        // é in octal as \303\251.
        msg.payload = ProtoBytes.copyFromUtf8("x\n\"\u00e9");
        msg.count = 3;
        msg.flag = true;
        msg.color = Color.BLUE;
        msg.setLevel(0);
        msg.child = inner;
        msg.tagNames.add("a");
        msg.tagNames.add("b");
        msg.scores.put("k", 1);
        Map<Integer, Object> unknown = new LinkedHashMap<>();
        unknown.put(7, 42L);
        // Unknown field 7 holds 42L and prints after all the named fields, under its number.
        msg.unknownFields = new UnknownFieldData(unknown);

        assertEquals("# Msg\nchild {\n  name: \"in\"\n}\ncolor: BLUE\ncount: 3\nflag: true\nlevel: 0"
                + "\nname: \"hi\"\npayload: \"x\\n\\\"\\303\\251\"\nscores {\n  key: \"k\"\n  value: 1\n}"
                + "\ntag_names: \"a\"\ntag_names: \"b\"\n7: 42", ProtoTextFormat.toDebugString(msg, "Msg"));
    }

    /** An extendable message with one named field. */
    public static final class Extendable extends ExtendableProtoMessage {
        public Extendable getDefaultInstance() { return null; }
        public int getCount() { return 2; }
        public void setCount(int v) { }
    }

    @Test
    public void extensionFieldsFollowTheNamedOnesByNumber() {
        Extendable msg = new Extendable();
        assertEquals("# E\ncount: 2", ProtoTextFormat.toDebugString(msg, "E"));
        // Extension 9 is put in before 5, but the printer sorts them by number and puts each
        // number in brackets.
        msg.extensions.fields.put(9, "x");
        msg.extensions.fields.put(5, 7);
        assertEquals("# E\ncount: 2\n[5]: 7\n[9]: \"x\"", ProtoTextFormat.toDebugString(msg, "E"));
    }

    @Test
    public void defaultsAndHasMethods() {
        // all defaults, has-methods false: nothing but the header
        assertEquals("# M", ProtoTextFormat.toDebugString(new Msg(), "M"));
        // a has-method that says set prints even the default instance
        Msg msg = new Msg();
        msg.child = Msg.DEFAULT;
        // child is the default instance, yet hasChild is true, so an empty child block is printed.
        assertEquals("# M\nchild {\n}", ProtoTextFormat.toDebugString(msg, "M"));
        // a null value without has-method reaches toString
        Msg broken = new Msg();
        broken.color = null;
        assertThrows(NullPointerException.class, () -> ProtoTextFormat.toDebugString(broken, "M"));
    }
}
