package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of the message classes: their fields are read through public getters.
 */
public abstract class GeneratedProtoMessage implements ProtoMessage {

    /**
     * Fields the message class does not know; null when there are none.
     */
    public UnknownFieldData unknownFields;

    /**
     * Calls a public getter; an exception thrown by the getter is rethrown as it is when
     * unchecked.
     */
    public static Object invokeGetter(Method method, Object object) {
        try {
            return method.invoke(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
