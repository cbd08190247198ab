// Stand-in for Compose foundation's MutatePriority, named mutation.MutationPriority by the code.
package mutation;

public enum MutationPriority {
    Default, UserInput, PreventUserInput
}
