package unnamed;

import java.util.Map;

/**
 * Field values kept by field number because the message class has no getter for them.
 */
public final class UnknownFieldData {

    public final Map<Integer, Object> fields;

    public UnknownFieldData(Map<Integer, Object> fields) {
        this.fields = fields;
    }

    /**
     * Each field is printed like a named one, its number standing for the name.
     */
    public void printTo(StringBuilder sb, int indent) {
        for (Map.Entry<Integer, Object> field : fields.entrySet()) {
            ProtoTextFormat.appendField(sb, indent, String.valueOf(field.getKey()), field.getValue());
        }
    }
}
