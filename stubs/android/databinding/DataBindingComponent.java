// Stand-in for the data binding runtime's DataBindingComponent: this app declares no binding
// adapters, so the component has no members.
package android.databinding;

public interface DataBindingComponent {
}
