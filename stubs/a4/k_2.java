// Stand-in for Media3's Consumer used as SpannedData's remove callback: a = accept(value).
package a4;

public interface k_2 {
    void a(Object value);
}
