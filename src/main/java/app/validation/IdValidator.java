package app.validation;

/** The owner and device id check, as the call observation tracker names it. */
public class IdValidator extends app.core.IdValidator {
}
