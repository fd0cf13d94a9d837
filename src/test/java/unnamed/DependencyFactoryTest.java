/*
 * Checks DependencyFactory.get. Each call builds a new AssembledService from fresh primary and
 * secondary parts, but gives every one the object held in SharedServices.instance. The call fails
 * when that static slot is empty or when a provider of the wrong kind is passed.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.After;
import org.junit.Test;

public class DependencyFactoryTest {

    @After
    public void clearShared() {
        // SharedServices.instance is static, so it is cleared after each test to keep the next
        // test from seeing it.
        SharedServices.instance = null;
    }

    @Test
    public void getAssemblesANewServiceEachCall() {
        SharedService shared = new SharedService();
        SharedServices.instance = shared;
        DependencyFactory factory = new DependencyFactory(SharedService::new,
                new PrimaryDependencyFactory(), new SecondaryDependencyFactory());
        AssembledService first = factory.get();
        AssembledService second = factory.get();
        assertNotSame(first, second);
        assertSame(shared, first.sharedService);
        assertSame(shared, second.sharedService);
        assertNotNull(first.primary);
        assertNotSame(first.primary, second.primary);
        assertNotSame(first.secondary, second.secondary);
    }

    @Test
    public void missingSharedServiceOrOtherProvidersFail() {
        DependencyFactory factory = new DependencyFactory(SharedService::new,
                new PrimaryDependencyFactory(), new SecondaryDependencyFactory());
        // While the static slot is still null, get throws NullPointerException even though a
        // SharedService provider was passed.
        assertThrows(NullPointerException.class, factory::get);
        SharedServices.instance = new SharedService();
        // Passing PrimaryDependency::new where a dependency factory is expected makes get fail
        // with a ClassCastException.
        DependencyFactory other = new DependencyFactory(null, PrimaryDependency::new, new SecondaryDependencyFactory());
        assertThrows(ClassCastException.class, other::get);
    }
}
