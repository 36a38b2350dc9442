/*
 * Builds a RepositoryFactory and a DependencyModule once at construction; the module makes its own
 * RepositoryFactory, so the component holds two separate factory instances.
 */
package app.di;

public final class AppComponent {
    public final RepositoryFactory factory;
    public final DependencyModule module;

    public AppComponent() {
        RepositoryFactory repositoryFactory = new RepositoryFactory();
        this.factory = repositoryFactory;
        DependencyModule dependencyModule = new DependencyModule();
        this.module = dependencyModule;
    }

}
