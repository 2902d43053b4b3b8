package app.base

// Turns a value of one type into another.
interface Converter<F, T>
