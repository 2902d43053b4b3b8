package shared.container

// Holds one value of a type.
class Container<T>(var value: T? = null)
