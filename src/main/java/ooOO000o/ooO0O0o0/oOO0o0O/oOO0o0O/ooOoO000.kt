package ooOO000o.ooO0O0o0.oOO0o0O.oOO0o0O

// Shape, fill color and corner radius of a background drawable.
class ooOoO000 {
    var o0OoOoOO: Int = 0
    var o0OOOOoO: Int = 0
    var oOO0o0O: Float = 0f
}
