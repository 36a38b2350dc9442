package app.outcome;

// Base of the success and failure results.
public abstract class Outcome {}
