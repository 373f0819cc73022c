// Stand-in for Media3's DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier: b = the extractor class's
// constructor with the given parameter types (ClassNotFoundException when the extension is absent).
package j4;

import java.lang.reflect.Constructor;

public final class h_2 {
    public final String a;
    public final Class<?>[] c;

    public h_2(String className, Class<?>... parameterTypes) {
        a = className;
        c = parameterTypes;
    }

    public Constructor<?> b() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(a).asSubclass(n4.m_2.class).getConstructor(c);
    }
}
