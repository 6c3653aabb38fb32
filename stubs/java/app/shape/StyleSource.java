// Stand-in for the ShapeView library's text-colour attribute interface (merged into the app under this name; no registry
// serves the library): each getter gives an index into a ShapeView styleable array, 0 when the view has no such attribute.
package app.shape;

public interface StyleSource {
    default int getTextCenterColorAttr() { return 0; }
    default int getTextColorAttr() { return 0; }
    default int getTextDisabledColorAttr() { return 0; }
    default int getTextEndColorAttr() { return 0; }
    default int getTextFocusedColorAttr() { return 0; }
    default int getTextGradientOrientationAttr() { return 0; }
    default int getTextPressedColorAttr() { return 0; }
    default int getTextSelectedColorAttr() { return 0; }
    default int getTextStartColorAttr() { return 0; }
    default int getTextStrokeColorAttr() { return 0; }
    default int getTextStrokeSizeAttr() { return 0; }
}
