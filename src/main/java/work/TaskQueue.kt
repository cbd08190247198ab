package work

/** The repository's queue of account tasks; it is kept with the rest of the account runtime. */
class TaskQueue
