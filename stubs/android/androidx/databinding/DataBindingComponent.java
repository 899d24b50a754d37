// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served):
// the component handed through to bindings; no binding adapter here uses one.
package androidx.databinding;

public interface DataBindingComponent {
}
