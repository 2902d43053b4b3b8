package app.task

// The show-policy task of a flow step, handed to the step's fragment factory.
interface Task
