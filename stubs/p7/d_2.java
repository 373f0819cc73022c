// Stand-in for kotlinx.coroutines' Flow: j = collect(collector).
package p7;

public interface d_2 {
    Object j(e_2 collector, t6.d_2 cont);
}
