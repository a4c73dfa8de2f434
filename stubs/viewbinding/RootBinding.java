// Stand-in for androidx.viewbinding.ViewBinding under the second name the bindings use.
package viewbinding;

public interface RootBinding extends ViewBinding {
}
