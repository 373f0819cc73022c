// Stand-in for kotlinx.coroutines' FlowCollector (its emit is kotlinx's own).
package p7;

public interface e_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
