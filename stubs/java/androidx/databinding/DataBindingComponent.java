// Stand-in for the data-binding runtime's DataBindingComponent: the app declares no binding adapters,
// so the component carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
