package ad.codes.naming

// The code table the start director checks before it asks to pin the memory widget.
class SecondaryConfigKeyList : AdCodeTable()
